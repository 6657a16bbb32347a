/*
 * Creates an account, requests a reset code, and pauses and resumes the screen during the
 * countdown, then lets 60 seconds of main-looper time pass. It sets a new password with the code
 * from StubServer and checks that a login with it returns StubServer.OK.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fennono.token.ui.activity.ForgetPasswordActivity;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends AccountTest {
    /** The mailed code sets a new password, which the server then takes; the code countdown outlives a pause. */
    @Test
    public void resetForgottenPassword() throws Exception {
        String email = newAccount();
        // The controller is kept so the same screen can be paused and resumed later.
        ActivityController<ForgetPasswordActivity> controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        ForgetPasswordActivity screen = controller.get();
        screen.username.setText(email);
        sendCode(screen);
        // "(59)" is the first countdown tick shown in the button text.
        waitFor(() -> screen.getCode.getText().toString().endsWith("(59)"));
        // leaving to read the mail and coming back: the countdown runs on and ends
        controller.pause().resume();
        // idleFor moves the looper clock ahead 60 s and runs every tick posted in that span
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // The check relies on countdown reading 60 once the full minute has run.
        assertEquals(60, screen.countdown);
        screen.code.setText(StubServer.lastCode(email));
        screen.password.setText("another123");
        click(screen.register);
        waitFor(screen::isFinishing);
        // Logs in through the raw API, so only the server's acceptance of the new password is
        // tested.
        assertEquals(StubServer.OK, code(call("app/user/login", "", "email", email, "password", "another123")));
    }
}
