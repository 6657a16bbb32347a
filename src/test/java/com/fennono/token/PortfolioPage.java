/*
 * Shared setup for the portfolio tests. mainPortfolio logs in a fresh account and seeds it through
 * the portfolio endpoints, while portfolios and holdings read the account back. The UI helpers
 * host a fragment in a bare activity, find the carousel inside the main screen, fetch the current
 * dialog's view and force a list to lay out its rows. Each helper idles the main looper after
 * changing the UI, so that posted work has finished before the caller looks.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.newAccount;
import static com.fennono.token.AccountTest.session;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.fragment.TabPortfolioFragment;
import com.fennono.token.ui.fragment.PortfolioAddFragment;
import com.fennono.token.ui.fragment.PortfolioFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.robolectric.Robolectric;

/** Portfolios against the server stand-in: setup and helpers of their tests. */
public abstract class PortfolioPage extends AccountTest {
    /**
     * This is the prefix of every portfolio endpoint; callers append the action name.
     */
    static final String P = "app/user/portfolio/";

    /** A logged-in account with one portfolio "Main" holding BTC (2 at 100) and coin 2 (amount 0). */
    static PortfolioHeadBean mainPortfolio() throws Exception {
        logIn(newAccount());
        // The new portfolio's id comes from the save response, and the next two calls seed
        // holdings under that same id.
        String id = call(P + "savePortfolio", session(), "name", "Main").getAsJsonObject("data").get("id").getAsString();
        call(P + "saveCurrencyToPortfolio", session(), "portfolioId", id, "cids", "1,2");
        // Only coin 1 gets an amount and a price; coin 2 stays at amount 0, which the holdings
        // test relies on.
        call(P + "saveCurrencyNumbersAndPrice", session(), "portfolioId", id, "cid", "1", "numbers", "2", "pricePerCoin", "100");
        // The bean is built from the list the account returns, not by hand, so its fields match
        // what the app loads. Index 0 is Main because the account is new.
        return new Gson().fromJson(portfolios().get(0), PortfolioHeadBean.class);
    }

    /**
     * Returns the data array of the account's portfolio list, in the order the call returns it.
     */
    static JsonArray portfolios() throws Exception {
        return call(P + "portfolioList", session()).getAsJsonArray("data");
    }

    /**
     * Returns the holdings of one portfolio, taken from data.portfolioResponseList.
     */
    static JsonArray holdings(String id) throws Exception {
        return call(P + "portfolioInfo", session(), "portfolioId", id).getAsJsonObject("data").getAsJsonArray("portfolioResponseList");
    }

    /**
     * Arguments are set before the fragment is added. commitNow followed by an idle means its view
     * and its first posted work exist when this returns.
     */
    static <T extends Fragment> T host(T fragment, Bundle args) {
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** From the main screen, tab 1 (portfolio), page 1: the carousel, once it shows its cards. */
    static PortfolioFragment openCarousel() throws Exception {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Selecting this tab adds a TabPortfolioFragment, and its child fragments are then
        // searched for the carousel page.
        main.navigationView.setSelectedItemId(R.id.tab_self_check);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof TabPortfolioFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (!(page instanceof PortfolioFragment)) continue;
                PortfolioFragment carousel = (PortfolioFragment) page;
                // Returns only once the first page has a view, so callers can click into it at
                // once.
                waitFor(() -> carousel.pagerAdapter != null && ((Fragment) carousel.fragments.get(0)).getView() != null);
                return carousel;
            }
        }
        throw new AssertionError("no portfolio page");
    }

    /**
     * Idles first so a dialog that was just requested has been shown, then reads the view of
     * TIDialog.instance.
     */
    static View dialogView() {
        shadowOf(Looper.getMainLooper()).idle();
        return TIDialog.instance.getView();
    }

    static View row(RecyclerView list, int i) {
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 1080 by 4000; without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static PortfolioFragment carousel() throws Exception {
        mainPortfolio();
        // Two pages mean Main plus the add card.
        PortfolioFragment carousel = host(new PortfolioFragment(), new Bundle());
        waitFor(() -> carousel.pagerAdapter != null && carousel.pagerAdapter.getItemCount() == 2);
        assertTrue(carousel.fragments.get(1) instanceof PortfolioAddFragment);
        carousel.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns with the add dialog requested; callers reach its fields through dialogView.
        click(((Fragment) carousel.fragments.get(1)).getView().findViewById(R.id.add_portfolio));
        return carousel;
    }
}
