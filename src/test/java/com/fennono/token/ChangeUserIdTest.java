/*
 * Walks through the id check and save. A three-letter id is rejected at once, a unique one is
 * accepted and saved, and then a second account tries the same id.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fennono.token.ui.activity.ChangeUserIdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeUserIdTest extends AccountTest {
    /** A short id fails at once; a free one passes the check and is saved; another user can't take it. */
    @Test
    public void changeUserId() throws Exception {
        logIn(newAccount());
        ChangeUserIdActivity screen = open(ChangeUserIdActivity.class);
        // abc fails without a server answer, so no waitFor comes before the assertion.
        screen.userId.setText("abc");
        click(screen.check);
        assertEquals(View.VISIBLE, screen.iconFail.getVisibility());
        // nanoTime keeps the id unused across runs against the same server.
        String tid = "neo" + System.nanoTime();
        screen.userId.setText(tid);
        click(screen.check);
        waitFor(() -> screen.iconSuccess.getVisibility() == View.VISIBLE);
        saveFromTitleBar(screen.titleBar);
        waitFor(screen::isFinishing);
        assertEquals(tid, serverUser().get("tid").getAsString());
        logIn(newAccount());
        ChangeUserIdActivity other = open(ChangeUserIdActivity.class);
        other.userId.setText(tid);
        click(other.check);
        // The second account's check waits for the server, which must report the id as taken.
        waitFor(() -> other.iconFail.getVisibility() == View.VISIBLE);
    }
}
