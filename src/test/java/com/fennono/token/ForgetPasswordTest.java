package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.ForgetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends AccountTest {
    /** A3: the mailed code sets a new password, which the server then takes. */
    @Test
    public void resetForgottenPassword() throws Exception {
        String email = newAccount();
        ForgetPasswordActivity screen = open(ForgetPasswordActivity.class);
        screen.username.setText(email);
        sendCode(screen);
        waitFor(() -> screen.getCode.getText().toString().endsWith("(59)"));
        screen.code.setText(StubServer.lastCode(email));
        screen.password.setText("another123");
        click(screen.register);
        waitFor(screen::isFinishing);
        assertEquals(StubServer.OK, code(call("app/user/login", "", "email", email, "password", "another123")));
    }
}
