/*
 * Logs a fresh account in by e-mail code. It checks the 60-second resend countdown by advancing
 * the main looper, then tries a code that must differ from the mailed one and expects to stay
 * logged out. Finally the mailed code from StubServer must finish the screen and store the e-mail.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fennono.token.ui.activity.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByCodeTest extends AccountTest {
    /** Code mode: 60 s before the code can be sent again; a wrong code is refused, the mailed one logs in. */
    @Test
    public void logInByCode() throws Exception {
        String email = newAccount();
        // Clears the stored session, so the screen starts logged out and the later empty-session
        // check proves the wrong code logged nobody in.
        MMKV.defaultMMKV().encode("SESSION_ID", "");
        LoginActivity login = open(LoginActivity.class);
        click(login.loginCode);
        assertEquals(View.VISIBLE, login.codeCon.getVisibility());
        login.username.setText(email);
        sendCode(login);
        String again = login.getString(R.string.send_code_again);
        // The countdown shows 59 right after the code is sent.
        waitFor(() -> login.getCode.getText().toString().equals(again + "(59)"));
        // Running 60 s of the main looper finishes the countdown, after which the button shows the
        // plain label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(again, login.getCode.getText().toString());
        String mailed = StubServer.lastCode(email);
        // Picks a code sure to differ from the mailed one: 000001 if 000000 was mailed, otherwise
        // 000000.
        login.code.setText(mailed.equals("000000") ? "000001" : "000000");
        click(login.findViewById(R.id.login_button));
        // The dialog closing marks the wrong-code answer as handled.
        waitFor(() -> !login.getDialog().isShowing());
        assertFalse(login.isFinishing());
        assertEquals("", session());
        login.code.setText(mailed);
        click(login.findViewById(R.id.login_button));
        // The screen finishes only when the log-in succeeds.
        waitFor(login::isFinishing);
        assertEquals(email, MMKV.defaultMMKV().decodeString("USERNAME"));
    }
}
