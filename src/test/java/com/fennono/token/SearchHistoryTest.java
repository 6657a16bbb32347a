/*
 * Fills the coin search history past its limit, then checks its order, cap, reopening and
 * clearing. Eleven results for 'o' are opened, then the first hot coin. Of these twelve, results 0
 * and 1 drop out, leaving the hot coin followed by results 10 down to 2, newest first. The same
 * ten must be stored in MMKV. A history chip must reopen its coin's detail screen, and the header
 * icon must hide the history and delete the stored list.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.SearchCoinResultFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest extends SearchPage {
    /** An opened result or hot coin goes to the front of the history, which keeps the latest 10 and opens them again; the header's icon clears it. */
    @Test
    public void history() throws Exception {
        type("o");
        List<String> coins = shown(SearchCoinResultFragment.class);
        RecyclerView list = NewsPage.find(search, SearchCoinResultFragment.class).recyclerView;
        for (int i = 0; i < 11; i++) {
            // Rows off screen are not laid out until scrolled to, so each row is brought into view
            // before its click.
            list.scrollToPosition(i);
            click(NewsPage.row(list, i));
        }
        next(CoinNewDetailActivity.class);
        type("");
        waitFor(() -> search.hotAdapter.getItem(0) != null);
        click(NewsPage.row(search.hotRecycler, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> expected = new ArrayList<>();
        expected.add(((CoinInfoBean) search.hotAdapter.getItem(0)).abbreviate);
        // For i from 10 down to 2 this adds nine symbols, so with the hot coin the list holds ten.
        for (int i = 10; i > 1; i--) expected.add(coins.get(i));
        assertEquals(expected, texts(search.historyLayout));
        assertEquals(10, MMKV.defaultMMKV().decodeParcelable("HISTORY_COIN_LIST", CoinInfoDTO.class).beans.size());
        while (NewsPage.next() != null) continue;
        Thread.sleep(1100); // CoinNewDetailActivity.start ignores a start within 1 s of the last
        click(search.historyLayout.getChildAt(1));
        assertEquals(expected.get(1), ((CoinDetailBean) next(CoinNewDetailActivity.class).getSerializableExtra("bean")).abbreviate);
        click(search.headerIcon);
        assertEquals(View.GONE, search.historyContainer.getVisibility());
        assertEquals(0, search.historyLayout.getChildCount());
        assertNull(MMKV.defaultMMKV().decodeParcelable("HISTORY_COIN_LIST", CoinInfoDTO.class));
    }
}
