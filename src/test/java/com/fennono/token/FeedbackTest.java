/*
 * Fills the feedback form with text and three pictures picked in two rounds, then submits it and
 * waits for the screen to finish. It then reads the saved feedback from StubServer and checks its
 * type, text and picture list.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fennono.token.ui.activity.FeedbackActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends SettingsPage {
    /** Type, text and three pictures (the picker offers only what is left of three); the pictures are uploaded, then the feedback is saved. */
    @Test
    public void sendFeedback() throws Exception {
        FeedbackActivity form = feedbackForm();
        form.contentEt.setText("The chart stays blank");
        pickImages(form, 2);
        pickImages(form, 1);
        // The last pick was opened with 2 of 3 pictures taken, so the picker's limit was lowered
        // to the 1 remaining.
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);
        assertEquals(3, form.imgCon.getChildCount());
        // With three pictures shown, the add button is hidden.
        assertEquals(View.GONE, form.imgAdd.getVisibility());
        click(form.submit);
        waitFor(form::isFinishing);
        JsonObject sent = StubServer.feedback().get(0);
        assertEquals(form.getString(R.string.feedback_type1_hint), sent.get("feedbackType").getAsString());
        assertEquals("The chart stays blank", sent.get("content").getAsString());
        // imgArrs is one comma-separated string of uploaded pictures, so three parts means all
        // three were uploaded.
        assertEquals(3, sent.get("imgArrs").getAsString().split(",").length);
    }
}
