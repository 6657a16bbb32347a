/*
 * Logs in a fresh account, saves the nickname Neo from the title bar, waits for the screen to
 * close, then reads nickName back from the server.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.ChangeNicknameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeNicknameTest extends AccountTest {
    /** A nickname saved from the title bar is stored on the server. */
    @Test
    public void changeNickname() throws Exception {
        logIn(newAccount());
        ChangeNicknameActivity screen = open(ChangeNicknameActivity.class);
        screen.nickname.setText("Neo");
        saveFromTitleBar(screen.titleBar);
        // The screen finishing is taken as the sign that the save is done.
        waitFor(screen::isFinishing);
        assertEquals("Neo", serverUser().get("nickName").getAsString());
    }
}
