/*
 * Helpers that reach an exchange or investor detail from the home tab's ranking pager, and checks
 * shared by detail screens. exchange and investor pick a pager page and find the list fragment,
 * then hand the list to open. open scrolls row by row until a row shows the name, clicks it and
 * builds the started screen with shown. opens, noticeShown and shareCopies each tap a view and
 * read back what the tap produced: the started intent's data, the dialog's WebView content, or the
 * clipboard.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.fragment.ExchangeItemFragment;
import com.fennono.token.ui.fragment.ExchangesFragment;
import com.fennono.token.ui.fragment.InvestorFragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Exchange and investor detail, opened by a tap on the home tab's exchange ranking or investor grid. */
@RunWith(RobolectricTestRunner.class)
public abstract class ExchangePage extends HomePage {
    /** The detail of the exchange of that name in the home tab's spot ranking. */
    ExchangeDetailActivity exchange(String name) throws Exception {
        // Page 1 of the rank pager is the exchanges page, and both fragment lookups follow this
        // switch.
        home.viewpagerRank.setCurrentItem(1);
        // -1 skips the index check and takes the first ExchangesFragment found.
        ExchangesFragment exchanges = child(home.getChildFragmentManager().getFragments(), ExchangesFragment.class, -1);
        // Index 0 is the spot list inside the exchanges page.
        return open(child(exchanges.getChildFragmentManager().getFragments(), ExchangeItemFragment.class, 0).recyclerView, name, ExchangeDetailActivity.class);
    }

    /** The detail of the investor of that name in the home tab's investor grid. */
    InvestorActivity investor(String name) throws Exception {
        // Page 2 of the rank pager is the investor grid.
        home.viewpagerRank.setCurrentItem(2);
        return open(child(home.getChildFragmentManager().getFragments(), InvestorFragment.class, -1).recyclerView, name, InvestorActivity.class);
    }

    /** Taps the list's row that shows the name (scrolled into view) and opens the screen the tap starts. */
    <T extends Activity> T open(RecyclerView list, String name, Class<T> screen) throws Exception {
        // A one-element array lets the lambda record the matching position, which the click after
        // waitFor reads.
        int[] at = {-1};
        waitFor(() -> {
            // The whole scan repeats on every poll, because the adapter may still be empty or
            // growing.
            for (at[0] = 0; at[0] < list.getAdapter().getItemCount(); at[0]++) {
                list.scrollToPosition(at[0]);
                // scrollToPosition only takes effect on the next layout pass, so a measure and
                // layout at the list's current size are forced before the holder is looked up.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at[0]);
                if (row != null && find(row.itemView, name) != null) return true;
            }
            // No row matched yet; waitFor idles the looper and tries again until its limit.
            return false;
        });
        // at[0] still holds the matching position, because the loop returns before incrementing
        // it.
        list.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        return shown(screen);
    }

    /** The screen the last tap started, opened. */
    <T extends Activity> T shown(Class<T> screen) {
        // next(screen) skips started intents of other classes. The activity is then built from
        // that intent, taken through create, start and resume, and made visible.
        return Robolectric.buildActivity(screen, next(screen)).setup().visible().get();
    }

    /** The address a tap on the link opens. */
    static String opens(View link) {
        AccountTest.click(link);
        // Reads the data URI of the next started activity, so the link's address is checked
        // without anything opening it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    /** A tap on the notice line shows the notices dialog with the first notice. */
    static void noticeShown(View notice, String first) {
        AccountTest.click(notice);
        // The notices are loaded into a WebView with loadDataWithBaseURL, and the shadow records
        // the last data string passed.
        assertEquals(first, shadowOf((WebView) TIDialog.instance.getView().findViewById(R.id.notice)).getLastLoadDataWithBaseURL().data);
    }

    /** The share sheet's copy link copies the page's share link. */
    static void shareCopies(View share, String url) {
        AccountTest.click(share);
        // TIDialog.instance and BottomDialog.instance are static fields, so these helpers read
        // whichever dialog was last stored there.
        AccountTest.click(BottomDialog.instance.getView().findViewById(R.id.tv_share_tg));
        assertEquals(url, CoinDetailBase.clip());
    }
}
