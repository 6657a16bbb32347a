/*
 * Opens the discover history screen and checks every listed item's discoverTime against today's
 * UTC midnight and against the row before it. It then taps the first row and reads the dateType of
 * the started reader.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.FindHistoryActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverHistoryTest extends NewsPage {
    /** The history lists past discover items, latest first; a row opens the reader as a discover item. */
    @Test
    public void discoverHistory() throws Exception {
        FindHistoryActivity screen = open(FindHistoryActivity.class, new Intent(TICoinApplication.instance, FindHistoryActivity.class));
        // Integer division truncates the current epoch millis to a multiple of 86,400,000, which
        // is UTC midnight today: 1,700,050,000,000 becomes 1,700,006,400,000. last starts at
        // Long.MAX_VALUE, so the first row always passes the ordering check.
        long today = System.currentTimeMillis() / 86_400_000L * 86_400_000L, last = Long.MAX_VALUE;
        for (Object item : rows(screen.adapter)) {
            long time = Long.parseLong(((ResearchBean) item).discoverTime);
            // Each time must be strictly before today and no later than the previous row's, so
            // equal neighbours pass but any rise fails.
            assertTrue(time < today && time <= last);
            last = time;
        }
        click(row(screen.recyclerView, 0));
        assertEquals("1", openNext(WebViewArticleActivity.class).dateType);
    }
}
