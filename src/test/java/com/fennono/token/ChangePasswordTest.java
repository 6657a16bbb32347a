/*
 * Logs in a new account, changes its password from PW to changed123 with matching new and confirm
 * fields, and waits for the screen to close.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends AccountTest {
    /** The changed password is the one the server takes at the next log-in. */
    @Test
    public void changePassword() throws Exception {
        String email = newAccount();
        logIn(email);
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        screen.currentPassword.setText(PW);
        screen.passwordNew.setText("changed123");
        screen.passwordConfirm.setText("changed123");
        click(screen.confirm);
        waitFor(screen::isFinishing);
        // A direct login with the new password must return StubServer.OK, which shows the server
        // stored it.
        assertEquals(StubServer.OK, code(call("app/user/login", "", "email", email, "password", "changed123")));
    }
}
