/*
 * Starts the news share card from a host screen and checks the title, the content, the QR code,
 * the copied link and the web intent for Twitter. It then feeds raw touches to the card's scroll
 * view: a tap must leave the card open and a downward swipe must finish it.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;

import com.fennono.token.ui.activity.ShareNewsImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsShareCardTest extends NewsPage {
    /** The news card shows the news with its text and a QR code, copies its link and opens the web share when Twitter is not installed; a tap leaves it open, a swipe down closes it. */
    @Test
    public void newsShareCard() throws Exception {
        // Ids "1" and "2" go to start; the card is then built from the intent start recorded.
        ShareNewsImgActivity.start(host(), "1", "2");
        ShareNewsImgActivity card = openNext(ShareNewsImgActivity.class);
        // shareUrlBean is filled only once the server answers, and the assertions below read it.
        waitFor(() -> card.shareUrlBean != null);
        assertEquals(card.shareUrlBean.htmlDetail.title, card.title.getText().toString());
        assertEquals("Spot volumes on major venues rose for a third day while funding rates stayed neutral.", card.content.getText().toString());
        assertNotNull(card.qrCode.getDrawable());
        click(card.findViewById(R.id.imgLink));
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must be the share URL.
        assertEquals(card.shareUrlBean.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(card.findViewById(R.id.imgTwitter));
        // The URL is appended without encoding, so the intent's data string is the prefix followed
        // by shareUrl exactly.
        assertEquals("https://twitter.com/intent/tweet?url=" + card.shareUrlBean.shareUrl, next().getDataString());
        // a tap on the card leaves it open; a swipe down of 200 px closes it
        touch(card, MotionEvent.ACTION_DOWN, 400);
        // Down and up at the same y is a tap with no movement.
        touch(card, MotionEvent.ACTION_UP, 400);
        assertFalse(card.isFinishing());
        touch(card, MotionEvent.ACTION_DOWN, 100);
        touch(card, MotionEvent.ACTION_MOVE, 200);
        // Down at 100, move to 200, up at 300: 200 px downward from the down point.
        touch(card, MotionEvent.ACTION_UP, 300);
        assertTrue(card.isFinishing());
    }

    static void touch(ShareNewsImgActivity card, int action, float y) {
        // Every event has time 0 and x 10; only the action and y vary.
        card.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }
}
