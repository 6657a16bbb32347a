/*
 * Starts on the search screen, taps the tag on a research row and builds TagsActivity from the
 * started intent. The activity must open on its third page with that tag as its only chip. After
 * each change of chips, lists compares the coin, news and research tabs with the server's first
 * page for the chosen tag ids, joined by commas. The test adds Layer 1 through the tag search
 * dialog and removes the first chip. It then re-enters the screen via newIntent from a tag inside
 * it, and finally checks that each tab's first row opens its screen.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingListFragment;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.databinding.ActTagsBinding;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.TagCoinsFragment;
import com.fennono.token.ui.fragment.TagNewFragment;
import com.fennono.token.ui.fragment.TagResearchFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagExplorerTest extends SearchPage {
    /** A research item's tag opens the tag explorer on its research tab; tags are added through the tag search (empty state when none matches) and removed from their chips, a tag tapped there starts over from it, and the coins, news and research follow the chosen tags and open their screens. */
    @Test
    public void tagExplorer() throws Exception {
        waitFor(() -> search.researchAdapter.getItem(0) != null);
        MarkBean tag = ((ResearchBean) search.researchAdapter.getItem(0)).tagList.get(0);
        click(NewsPage.row(search.recyclerResearch, 1).findViewById(R.id.tagTv));
        ActivityController<TagsActivity> screen = Robolectric.buildActivity(TagsActivity.class, next(TagsActivity.class)).setup().visible();
        TagsActivity tags = screen.get();
        ActTagsBinding view = (ActTagsBinding) tags.viewDataBinding;
        assertEquals(2, view.viewPager.getCurrentItem());
        assertEquals(asList(tag.mark), texts(view.flowLayout));
        lists(tags, tag.id);
        // The dialog opened next is used only after markList has arrived.
        waitFor(() -> tags.markList != null);
        click(view.container);
        EditText tagSearch = tags.dialog.getView().findViewById(R.id.text_view);
        // A term that matches nothing checks the empty state first, then 'layer' narrows the tags
        // to exactly two.
        tagSearch.setText("qqzz");
        assertTrue(tags.getTagsAdapter().hasEmptyView());
        tagSearch.setText("layer");
        assertEquals(asList("Layer 1", "Layer 2"), marks(tags.getTagsAdapter().getData()));
        click(NewsPage.row(tags.dialog.getView().findViewById(R.id.recyclerView), 0));
        assertEquals(asList(tag.mark, "Layer 1"), texts(view.flowLayout));
        // Ids are joined in chip order: the first tag's id, then 1, the id Layer 1 carries on the
        // server.
        lists(tags, tag.id + ",1");
        click(view.flowLayout.getChildAt(0).findViewById(R.id.img_delete));
        assertEquals(asList("Layer 1"), texts(view.flowLayout));
        // With the first chip removed, only Layer 1's id 1 is left.
        lists(tags, "1");
        // The tag on the research tab's first row starts another TagsActivity, which reaches the
        // same controller through newIntent. Its chips must then be that tag alone, here Layer 1.
        click(NewsPage.row(NewsPage.find(tags, TagResearchFragment.class).getRecyclerView(), 0).findViewById(R.id.tagTv));
        screen.newIntent(next(TagsActivity.class));
        assertEquals(asList("Layer 1"), texts(view.flowLayout));
        opens(NewsPage.find(tags, TagCoinsFragment.class).getRecyclerView(), CoinNewDetailActivity.class);
        opens(NewsPage.find(tags, TagNewFragment.class).getRecyclerView(), WebViewArticleActivity.class);
        opens(NewsPage.find(tags, TagResearchFragment.class).getRecyclerView(), WebViewArticleActivity.class);
    }

    /**
     * Maps the dialog's tag beans to their display text, keeping their order.
     */
    static List<String> marks(List<MarkBean> beans) {
        List<String> out = new ArrayList<>();
        for (MarkBean b : beans) out.add(b.mark);
        return out;
    }

    /** Each tab comes to list the server's first page for these tags (compared sorted: coins move with their prices). */
    static void lists(TagsActivity tags, String ids) throws Exception {
        for (Class<? extends BaseDataBindingListFragment> tab : asList(TagCoinsFragment.class, TagNewFragment.class, TagResearchFragment.class)) {
            // Each tab is fetched from its own list path, all with the same paging and tag query.
            String path = tab == TagCoinsFragment.class ? "cyptoCurrencies/all/list" : tab == TagNewFragment.class ? "newsList" : "articleList";
            List<String> want = new ArrayList<>();
            for (JsonElement e : get(path + "?current=1&pageSize=30&tagId=" + ids).getAsJsonObject().getAsJsonArray("list")) {
                // Coins are compared by symbol, news and research by title.
                want.add(e.getAsJsonObject().get(tab == TagCoinsFragment.class ? "abbreviate" : "title").getAsString());
            }
            // Sorting both sides in natural order takes row positions out of the comparison.
            want.sort(null);
            BaseQuickAdapter<?, ?> adapter = NewsPage.find(tags, tab).adapter;
            waitFor(() -> {
                List<String> got = new ArrayList<>();
                // Rows that are neither coins nor research are read as news beans.
                for (Object o : adapter.getData()) got.add(o instanceof CoinInfoBean ? ((CoinInfoBean) o).abbreviate : o instanceof ResearchBean ? ((ResearchBean) o).title : ((QuickMessageBean) o).title);
                got.sort(null);
                return got.equals(want);
            });
        }
    }
}
