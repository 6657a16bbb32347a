/*
 * Switches the main screen's news tab to its second page, the discover page, and checks that every
 * listed item is dated today or later. It waits for the horizontal strip to load, then checks that
 * the history button starts FindHistoryActivity.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.FindHistoryActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.fragment.FindFragment;
import com.fennono.token.ui.fragment.TabNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends NewsPage {
    /** The discover page fills its top strip and its list of coming events; the history button opens the discover history. */
    @Test
    public void discover() throws Exception {
        MainNewActivity main = mainTab(R.id.tab_news);
        // Index 1 selects the discover page, and FindFragment is looked up only after this switch.
        find(main, TabNewsFragment.class).viewDataBinding.pager.setCurrentItem(1);
        FindFragment page = find(main, FindFragment.class);
        long today = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        // Uses the same UTC-midnight bound as the history test, turned the other way: here each
        // item must be at or after it.
        for (Object item : rows(page.adapter)) assertTrue(Long.parseLong(((ResearchBean) item).discoverTime) >= today);
        // The strip loads asynchronously, so the test polls until its adapter holds data.
        waitFor(() -> page.horizontalAdapter.getData().size() > 0);
        click(page.getView().findViewById(R.id.history_button));
        // next() only reads the queued intent, so the history screen itself is never built.
        assertEquals(FindHistoryActivity.class.getName(), next().getComponent().getClassName());
    }
}
