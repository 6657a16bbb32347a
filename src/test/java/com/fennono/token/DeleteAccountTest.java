/*
 * Creates and logs in a new account, opens the account manager, and confirms deletion through the
 * bottom dialog. The screen must close, and the app must be logged out. A new login with the same
 * email and PW must get StubServer.REFUSED.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.AccountManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest extends AccountTest {
    /** The confirmed deletion logs out, and the server no longer knows the account. */
    @Test
    public void deleteAccount() throws Exception {
        String email = newAccount();
        logIn(email);
        AccountManagerActivity screen = open(AccountManagerActivity.class);
        click(screen.findViewById(R.id.account_logout));
        // Within the dialog opened by account_logout, tv_cancel_revert is the button this test
        // uses to confirm.
        click(BottomDialog.instance.getDialog().findViewById(R.id.tv_cancel_revert));
        // isFinishing is polled rather than asserted at once, because the screen closes only after
        // the deletion completes.
        waitFor(screen::isFinishing);
        assertFalse(TICoinApplication.loggedIn);
        assertEquals(StubServer.REFUSED, code(call("app/user/login", "", "email", email, "password", PW)));
    }
}
