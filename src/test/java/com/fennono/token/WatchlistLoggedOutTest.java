/*
 * Opens the watchlist page with no session and checks the logged-out layout. The test checks the 8
 * hot coins and their default ticks. It then checks that the footer's add button starts
 * LoginActivity and that the add_coin view starts SearchActivity.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.fragment.WatchListFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchlistLoggedOutTest extends WatchlistPage {
    /** Logged out, the 8 hot coins with the first two ticked; "add" asks for a login; "add more" opens search. */
    @Test
    public void recommendationsLoggedOut() throws Exception {
        // An empty SESSION_ID together with a false loggedIn flag clears the login state both in
        // storage and in the app's static flag.
        MMKV.defaultMMKV().encode("SESSION_ID", "");
        TICoinApplication.loggedIn = false;
        WatchListFragment page = openWatchlist();
        waitFor(() -> shown(page.recyclerRecommend, R.id.tv_symbol).size() == 8);
        assertEquals(View.VISIBLE, page.noneCon.getVisibility());
        List<Boolean> ticks = new ArrayList<>();
        // Reads the check box state of each of the 8 rows in display order, so the list below is
        // position by position.
        for (int i = 0; i < 8; i++) ticks.add(((CheckBox) page.recyclerRecommend.getChildAt(i).findViewById(R.id.checked)).isChecked());
        assertEquals(Arrays.asList(true, true, false, false, false, false, false, false), ticks);
        // The add button is the first child of the adapter's footer layout. Logged out, it starts
        // LoginActivity rather than saving anything.
        click(page.recommendAdapter.getFooterLayout().getChildAt(0));
        // nextStarted pops the recorded intent, so each assert sees only the activity started by
        // the click just before it.
        assertEquals(LoginActivity.class.getName(), nextStarted());
        click(page.getView().findViewById(R.id.add_coin));
        assertEquals(SearchActivity.class.getName(), nextStarted());
    }
}
