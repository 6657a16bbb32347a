/*
 * Keeps one watchlist page open while other screens change the watchlist. A coin's detail screen
 * toggles its watch state twice, the mine screen logs out, and AccountTest.logIn logs back in.
 * After each change the test compares the server's list and the rows of that same page. Because
 * the page is never reopened, it must follow changes made elsewhere by itself.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.MineActivity;
import com.fennono.token.ui.fragment.WatchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WatchlistInStepTest extends WatchlistPage {
    /** Unwatching and watching a coin on its detail screen removes and adds its row; logout shows the hot coins, logging in again the list. */
    @Test
    public void keepsInStep() throws Exception {
        // Coin ids "1" and "2" are saved in that order and show as BTC then ETH.
        String email = watching("1", "2");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fennono.token.androidx-startup");
        WatchListFragment page = openWatchlist();
        waitFor(() -> shown(page.recyclerView, R.id.coin_unit_tv).equals(Arrays.asList("BTC", "ETH")));
        // Clicking the second row, ETH, records a detail intent. The loop reuses that intent to
        // build a fresh detail activity for each step.
        click(page.recyclerView.getChildAt(1));
        Intent eth = shadowOf(TICoinApplication.instance).getNextStartedActivity();
        // Each entry is the list expected after one click on the watch icon. The first click
        // unwatches ETH, leaving {BTC}. The second watches it again, appending it to give {BTC,
        // ETH}.
        String[][] steps = {{"BTC"}, {"BTC", "ETH"}};
        for (String[] now : steps) {
            ActivityController<CoinNewDetailActivity> detail = Robolectric.buildActivity(CoinNewDetailActivity.class, eth).setup();
            // The icon click waits until the detail activity's currentBean is loaded.
            waitFor(() -> detail.get().currentBean != null);
            click(detail.get().collectImg);
            // The detail activity is paused before the server and the page are compared.
            detail.pause();
            waitFor(() -> stored().equals(Arrays.asList(now)) && shown(page.recyclerView, R.id.coin_unit_tv).equals(Arrays.asList(now)));
        }

        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        click(mine.loginExit);
        // Clicks tv_cancel_revert in the BottomDialog that loginExit opens, which completes the
        // logout.
        click(BottomDialog.instance.getDialog().findViewById(R.id.tv_cancel_revert));
        // Logged out, the same page must switch to noneCon and fill its hot-coin list with 8 rows.
        waitFor(() -> page.noneCon.getVisibility() == View.VISIBLE && shown(page.recyclerRecommend, R.id.tv_symbol).size() == 8);
        assertEquals(View.GONE, page.listCon.getVisibility());
        logIn(email);
        // After logging in again, the page must show the server's list once more in its saved
        // order.
        waitFor(() -> page.listCon.getVisibility() == View.VISIBLE && shown(page.recyclerView, R.id.coin_unit_tv).equals(Arrays.asList("BTC", "ETH")));
    }
}
