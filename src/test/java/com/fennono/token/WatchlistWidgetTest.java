/*
 * Places a watchlist widget with the HomeScreenWidgetPage helpers. It changes the session and the
 * server's data between refreshes to pass through three states: no session, a new account with an
 * empty list, and one saved coin. The first two states are awaited through the visibility of a box
 * in the widget's view. The last is awaited through the static AppWidgetWatchlistService.coinList,
 * after which both boxes must be hidden.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.newAccount;
import static com.fennono.token.AccountTest.session;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.widgets.AppWidgetWatchlistProvider;
import com.fennono.token.widgets.WidgetWorker;
import com.fennono.token.widgets.adapter.AppWidgetWatchlistService;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

/** The watchlist widget without a session shows its login box (its button deep-links to login); with one, an empty watchlist shows the empty box, else the server's rows. */
public class WatchlistWidgetTest extends HomeScreenWidgetPage {
    @Test
    public void watchlistWidget() throws Exception {
        int id = place(AppWidgetWatchlistProvider.class, R.layout.app_widget_watchlist_layout);
        // The session key is removed outright, not set to a value.
        MMKV.defaultMMKV().removeValueForKey("SESSION_ID");
        refresh(id);
        waitFor(() -> view(id, R.id.id_loading_box).getVisibility() == View.VISIBLE);
        tap(id, R.id.id_click_login);
        // Tapping the login button starts an activity whose data is this deep link.
        assertEquals("scheme://fennono.token/app?name=login", shadowOf(app).getNextStartedActivity().getDataString());

        // A new account has an empty watchlist, so the next refresh must show the super box.
        logIn(newAccount());
        refresh(id);
        waitFor(() -> view(id, R.id.id_super_box).getVisibility() == View.VISIBLE);
        // Saves one coin, id "1", to the account's server watchlist before the last refresh.
        call("app/user/choose/saveUserCurrency", session(), "currencyJson", "[{\"cid\":\"1\",\"sort\":\"0\"}]", "id", TICoinApplication.getUserBean().id + "");
        refresh(id);
        // coinList is static and may still be null before the service fills it, so both are
        // checked.
        waitFor(() -> AppWidgetWatchlistService.coinList != null && AppWidgetWatchlistService.coinList.size() == 1);
        // With rows shown, both boxes are INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, view(id, R.id.id_loading_box).getVisibility());
        assertEquals(View.INVISIBLE, view(id, R.id.id_super_box).getVisibility());
    }

    /** The widget's refresh button; the worker drops a refresh within 2 s of the last one, so that time is cleared. */
    void refresh(int id) {
        // lastWatchlistRequestTime is static, so zeroing it resets the throttle for every widget
        // in the process.
        WidgetWorker.lastWatchlistRequestTime = 0;
        tap(id, R.id.id_click_refresh);
    }
}
