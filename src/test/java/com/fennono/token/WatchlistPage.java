/*
 * Shared base of the watchlist page tests. It builds a server-side account and watchlist through
 * AccountTest.call, opens the page inside a built MainNewActivity, and reads back both what the
 * server stores and what the list shows. A test usually calls watching, then openWatchlist, then
 * compares shown with stored. Both stored and shown read fresh state on every call, and stored
 * wraps its checked exceptions, so both fit inside waitFor conditions.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.newAccount;
import static com.fennono.token.AccountTest.session;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.fragment.TabPortfolioFragment;
import com.fennono.token.ui.fragment.WatchListFragment;
import com.fennono.token.widgets.WidgetWorker;
import com.google.gson.JsonElement;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The watchlist page of the portfolio tab against the server stand-in: setup and helpers of its tests. */
public abstract class WatchlistPage extends AccountTest {
    /** A new account whose server watchlist holds these coin ids, in this order; logged in. Returns its e-mail. */
    static String watching(String... cids) throws Exception {
        // The account is logged in before the list is saved, because saveUserCurrency is called
        // with the session and the user id.
        String email = newAccount();
        logIn(email);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < cids.length; i++) {
            // Builds comma-joined objects whose sort is the array index. For example, cids "2","1"
            // give {"cid":"2","sort":"0"},{"cid":"1","sort":"1"}. No cids give "[]", an empty
            // watchlist.
            rows.append(i == 0 ? "" : ",").append("{\"cid\":\"").append(cids[i]).append("\",\"sort\":\"").append(i).append("\"}");
        }
        call("app/user/choose/saveUserCurrency", session(), "currencyJson", "[" + rows + "]", "id", TICoinApplication.getUserBean().id + "");
        return email;
    }

    /** The server's watchlist of the logged-in user, as symbols. */
    static List<String> stored() {
        List<String> symbols = new ArrayList<>();
        try {
            // The query is sent with fixed type and sortType values, and each element of the data
            // array adds its abbreviate field in the server's order.
            for (JsonElement coin : call("app/user/choose/selectUserCurrency", session(), "type", "0", "sortType", "-1",
                    "id", TICoinApplication.getUserBean().id + "").getAsJsonArray("data")) {
                symbols.add(coin.getAsJsonObject().get("abbreviate").getAsString());
            }
        } catch (Exception e) {
            // Wrapped as an unchecked exception so stored can be called from lambdas that declare
            // no checked exceptions.
            throw new IllegalStateException(e);
        }
        return symbols;
    }

    /** From the main screen, tab 1 (portfolio), page 0 (watchlist). */
    static WatchListFragment openWatchlist() {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Selecting the tab only queues fragment work. Idling the main looper runs it, so the
        // fragment lookup below finds the attached pages.
        main.navigationView.setSelectedItemId(R.id.tab_self_check);
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the top-level fragments for TabPortfolioFragment, then that fragment's child
        // fragments for the watchlist page.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TabPortfolioFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof WatchListFragment) return (WatchListFragment) page;
                }
            }
        }
        throw new AssertionError("no watchlist page");
    }

    /** The texts of view `id` in the rows the list shows, top to bottom. */
    static List<String> shown(RecyclerView list, int id) {
        // Idles the main looper first, so pending adapter updates and layout reach the child views
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        // Only attached child views are read, meaning the rows laid out, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Children without a view of this id are skipped, so header or footer children do not
            // add entries.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** One-time WidgetWorker requests WorkManager holds (the watchlist widget's refresh). */
    static int widgetRefreshes() {
        try {
            // get() blocks on the future. The count covers this tag's work in any state, so a
            // larger count later means a new request was enqueued.
            return WorkManager.getInstance(TICoinApplication.instance).getWorkInfosByTag(WidgetWorker.class.getName()).get().size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String nextStarted() {
        Intent next = shadowOf(TICoinApplication.instance).getNextStartedActivity();
        // Pops the next recorded activity start; it returns null when no activity was started
        // since the last pop.
        return next == null ? null : next.getComponent().getClassName();
    }
}
