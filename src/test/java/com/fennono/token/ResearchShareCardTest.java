/*
 * Builds the share-image screen twice from intents that carry an id and a dateType: a research
 * card (id 101, dateType 4) and a discover card (id 301, dateType 1). For the research card, the
 * test waits for shareBean and compares the author label with the loaded bean. It then checks that
 * a QR drawable is set, and that the download button writes image bytes to a content URI and shows
 * the custom success toast. The discover card only has its content text compared with a fixed
 * sentence.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.ShareResearchImgActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResearchShareCardTest extends NewsPage {
    /** The research card shows the author and a QR code, and saves itself to the gallery; a discover card shows its text. */
    @Test
    public void researchShareCard() throws Exception {
        ShareResearchImgActivity card = open(ShareResearchImgActivity.class,
                new Intent(TICoinApplication.instance, ShareResearchImgActivity.class).putExtra("id", "101").putExtra("dateType", "4"));
        waitFor(() -> card.shareBean != null);
        assertEquals(card.shareBean.htmlDetail.authorName, card.authorName.getText().toString());
        assertNotNull(card.qrCode.getDrawable());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow resolver sends writes to this exact URI into the buffer instead of a real
        // file, so the size check below sees the saved image.
        shadowOf(card.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        click(card.findViewById(R.id.imgDownload));
        assertTrue(gallery.size() > 0);
        assertTrue(ShadowToast.showedCustomToast(card.getString(R.string.success_save_img), com.fennono.lib_base.R.id.tv_message_toast));
        ShareResearchImgActivity discover = open(ShareResearchImgActivity.class,
                new Intent(TICoinApplication.instance, ShareResearchImgActivity.class).putExtra("id", "301").putExtra("dateType", "1"));
        waitFor(() -> discover.shareBean != null);
        assertEquals("Core developers review the next network upgrade and its test schedule.", discover.content.getText().toString());
    }
}
