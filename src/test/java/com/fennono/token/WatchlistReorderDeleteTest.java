/*
 * Works on a three-coin watchlist. The first part drives the page's drag callback by hand and
 * waits for the new order on the server. The second part enters edit mode with the delete button,
 * unticks the top row, and leaves edit mode with the edit button. It then checks that the row is
 * deleted on the server and on screen, and that a widget refresh was enqueued.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fennono.token.ui.fragment.WatchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WatchlistReorderDeleteTest extends WatchlistPage {
    /** A drag saves the new order; unticking a row in edit mode and leaving it deletes it and refreshes the widget. */
    @Test
    public void reorderAndDelete() throws Exception {
        // Ids "1", "2" and "4" show as BTC, ETH and BNB in that order.
        watching("1", "2", "4");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fennono.token.androidx-startup");
        WatchListFragment page = openWatchlist();
        waitFor(() -> shown(page.recyclerView, R.id.coin_unit_tv).size() == 3);
        RecyclerView list = page.recyclerView;
        // Calls the touch callback directly, as a drag of row 0 over row 1 would. For example,
        // BTC, ETH, BNB becomes ETH, BTC, BNB.
        page.touchHelper.onMove(list, list.getChildViewHolder(list.getChildAt(0)), list.getChildViewHolder(list.getChildAt(1)));
        // clearView ends the drag. The waitFor below expects the new order on the server after it.
        page.touchHelper.clearView(list, list.getChildViewHolder(list.getChildAt(1)));
        waitFor(() -> stored().equals(Arrays.asList("ETH", "BTC", "BNB")));

        // The delete button enters edit mode, which shows the edit button with every row ticked.
        click(page.deleteButton);
        assertEquals(View.VISIBLE, page.editButton.getVisibility());
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checked)).isChecked());
        // In edit mode a row click toggles its tick and must not open the detail screen, which
        // nextStarted returning null confirms.
        click(list.getChildAt(0));
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.checked)).isChecked());
        assertEquals(null, nextStarted());
        // The refresh count is taken before edit mode is left, so a later larger count shows that
        // leaving it enqueued a refresh.
        int refreshes = widgetRefreshes();
        click(page.editButton);
        // After the drag, row 0 is ETH, so unticking it leaves BTC and BNB.
        waitFor(() -> stored().equals(Arrays.asList("BTC", "BNB")));
        waitFor(() -> shown(list, R.id.coin_unit_tv).equals(Arrays.asList("BTC", "BNB")));
        assertEquals(View.GONE, page.editButton.getVisibility());
        waitFor(() -> widgetRefreshes() > refreshes);
    }
}
