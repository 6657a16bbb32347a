/*
 * Taps the feedback row on the mine page while logged out and checks that the next started
 * activity is LoginActivity.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackLoggedOutTest extends SettingsPage {
    /** Logged out, the feedback row asks for a login instead of opening the form. */
    @Test
    public void feedbackNeedsLogin() throws Exception {
        click(mine().findViewById(R.id.feedback));
        // Only the very next intent is compared, so any other start before the login fails this
        // check.
        assertEquals(LoginActivity.class.getName(), NewsPage.next().getComponent().getClassName());
    }
}
