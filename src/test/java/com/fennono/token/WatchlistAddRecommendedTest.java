/*
 * Logs in an account with an empty server watchlist and opens the watchlist page, which then lists
 * the hot coins. The test ticks and unticks their check boxes and uses the footer's add button.
 * The server's stored list is compared with the ticked symbols: unchanged when none is ticked, and
 * exactly the ticked ones in shown order when some are.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.ui.fragment.WatchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchlistAddRecommendedTest extends WatchlistPage {
    /** An empty list shows the hot coins; the ticked ones are added and shown; with none ticked "add" does nothing. */
    @Test
    public void addRecommended() throws Exception {
        watching();
        // Starts the androidx.startup InitializationProvider under the app's authority, so its
        // initializers run before the page is opened.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fennono.token.androidx-startup");
        WatchListFragment page = openWatchlist();
        RecyclerView hot = page.recyclerRecommend;
        waitFor(() -> shown(hot, R.id.tv_symbol).size() == 8);
        List<String> symbols = shown(hot, R.id.tv_symbol);
        // The first two rows start ticked, so these clicks leave no row ticked.
        for (int i = 0; i < 2; i++) click(hot.getChildAt(i).findViewById(R.id.checked));
        View add = page.recommendAdapter.getFooterLayout().getChildAt(0);
        click(add);
        // With nothing ticked, add leaves the server list empty.
        assertTrue(stored().isEmpty());
        // Ticks rows 1 and 2, so the selection is the second and third hot symbols.
        click(hot.getChildAt(1).findViewById(R.id.checked));
        click(hot.getChildAt(2).findViewById(R.id.checked));
        click(add);
        waitFor(() -> shown(page.recyclerView, R.id.coin_unit_tv).size() == 2);
        // subList(1, 3) holds the symbols at index 1 and 2. The server must store exactly those
        // two, in shown order.
        assertEquals(symbols.subList(1, 3), stored());
        assertEquals(View.VISIBLE, page.listCon.getVisibility());
    }
}
