/*
 * Logs in a new account and checks that the profile shows the name and ID. It then logs out
 * through the confirm dialog and checks that the log-in prompt is back, the logged-in flag is
 * cleared and the session is empty.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineLogoutTest extends AccountTest {
    /** Name and ID of the logged-in user; logout (confirmed in the dialog) shows the log-in prompt. */
    @Test
    public void profileAndLogout() throws Exception {
        String email = newAccount();
        logIn(email);
        MineActivity mine = open(MineActivity.class);
        assertEquals(email.substring(0, email.indexOf('@')), mine.name.getText().toString());
        assertEquals("ID: " + TICoinApplication.getUserBean().getTid(), mine.userId.getText().toString());
        click(mine.loginExit);
        // tv_cancel_revert is the dialog item that confirms the logout.
        click(BottomDialog.instance.getDialog().findViewById(R.id.tv_cancel_revert));
        assertEquals(mine.getString(R.string.please_to_bind), mine.name.getText().toString());
        assertFalse(TICoinApplication.loggedIn);
        // The stored session is cleared to an empty string.
        assertEquals("", session());
    }
}
