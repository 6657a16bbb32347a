/*
 * Opens the research tab and compares its first category fragment with the stub server's page 1 of
 * type 0: the same row count, and only type-0 rows. A forced load-more must then leave loadPageNum
 * unchanged, and a tap on the first row must start the article reader.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static org.junit.Assert.assertEquals;

import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.TIResearchFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResearchCategoriesTest extends NewsPage {
    /** A research category lists its own type; a list shorter than a page ends the load-more; a row opens the reader. */
    @Test
    public void researchCategories() throws Exception {
        MainNewActivity main = mainTab(R.id.tab_research);
        TIResearchFragment first = find(main, TIResearchFragment.class);
        List<?> items = rows(first.adapter);
        // The expected count comes from the same query the fragment makes (page 1, size 30, type
        // 0), so the check follows whatever the server data holds.
        assertEquals(data("app/research/list", "page", "1", "size", "30", "type", "0").getAsJsonArray("list").size(), items.size());
        for (Object item : items) assertEquals("0", ((ResearchBean) item).type);
        first.adapter.getLoadMoreModule().loadMoreToLoading();
        idle();
        // loadPageNum staying at 1 shows that no second page was fetched.
        assertEquals(1, first.loadPageNum);
        click(row(first.recyclerView, 0));
        assertEquals(WebViewArticleActivity.class.getName(), next().getComponent().getClassName());
    }
}
