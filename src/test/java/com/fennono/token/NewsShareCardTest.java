package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;

import com.fennono.token.ui.activity.ShareNewsImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsShareCardTest extends NewsPage {
    /** H1: the news card shows the news with its text and a QR code, copies its link and opens the web share when Twitter is not installed. */
    @Test
    public void newsShareCard() throws Exception {
        ShareNewsImgActivity.start(host(), "1", "2");
        ShareNewsImgActivity card = openNext(ShareNewsImgActivity.class);
        waitFor(() -> card.shareUrlBean != null);
        assertEquals(card.shareUrlBean.htmlDetail.title, card.title.getText().toString());
        assertEquals("Spot volumes on major venues rose for a third day while funding rates stayed neutral.", card.content.getText().toString());
        assertNotNull(card.qrCode.getDrawable());
        click(card.findViewById(R.id.imgLink));
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(card.shareUrlBean.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(card.findViewById(R.id.imgTwitter));
        assertEquals("https://twitter.com/intent/tweet?url=" + card.shareUrlBean.shareUrl, next().getDataString());
    }
}
