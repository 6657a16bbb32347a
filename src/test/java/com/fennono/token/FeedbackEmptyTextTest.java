/*
 * Fills the feedback form with a type and a picture but no text and submits it. It then checks
 * that the screen is still open and that the server recorded no feedback.
 */
package com.fennono.token;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fennono.token.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackEmptyTextTest extends SettingsPage {
    /** With a type and a picture but no text, submit sends nothing (no upload, no feedback) and the form stays. */
    @Test
    public void emptyTextRefused() throws Exception {
        FeedbackActivity form = feedbackForm();
        pickImages(form, 1);
        click(form.submit);
        // There is no state change to poll for, so a fixed pause lets any stray request go out
        // before the checks.
        Thread.sleep(500);
        // Runs whatever the submit posted to the main looper before reading isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        // StubServer.feedback() lists what the server has received.
        assertTrue(StubServer.feedback().isEmpty());
    }
}
