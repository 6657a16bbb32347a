/*
 * Searches for 'sol' and opens the first coin result, which records SOL in the history, then types
 * only spaces. The results view must hide and the research list must show again. The history must
 * still hold SOL, both now and on a newly built search screen, so it outlives the screen that
 * wrote it.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.fragment.SearchCoinResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchEmptyKeywordTest extends SearchPage {
    /** Error path: a blank keyword hides the results and shows the header again, with the history kept (also on the next visit). */
    @Test
    public void blankKeyword() throws Exception {
        type("sol");
        click(NewsPage.row(NewsPage.find(search, SearchCoinResultFragment.class).recyclerView, 0));
        // Three spaces are treated as no keyword at all.
        type("   ");
        assertEquals(View.GONE, search.searchCurrent.getVisibility());
        assertEquals(View.VISIBLE, search.recyclerResearch.getVisibility());
        assertEquals(asList("SOL"), texts(search.historyLayout));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(asList("SOL"), texts(again.historyLayout));
        assertEquals(View.VISIBLE, again.historyContainer.getVisibility());
    }
}
