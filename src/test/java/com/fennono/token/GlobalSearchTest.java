/*
 * Checks the search screen against server data: the header's hot coins and research first, then
 * two typed keywords filtering five result tabs. Each tab's content is compared as a list of
 * strings from shown, and opens taps a row and checks which screen starts; both helpers come from
 * SearchPage.
 */
package com.fennono.token;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.SearchAllResultFragment;
import com.fennono.token.ui.fragment.SearchBlogResultFragment;
import com.fennono.token.ui.fragment.SearchCoinResultFragment;
import com.fennono.token.ui.fragment.SearchExchangeFragment;
import com.fennono.token.ui.fragment.SearchInvestorFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest extends SearchPage {
    /** Hot coins and recommended research in the header; a keyword matched over the cached lists, coins ranked exact symbol, exact name, then contains, in five tabs whose rows show and open their screens. */
    @Test
    public void globalSearch() throws Exception {
        JsonArray hot = get("app/search/findSearchHotList?type=0").getAsJsonArray();
        JsonArray research = get("app/research/list?type=0&page=1&size=5").getAsJsonObject().getAsJsonArray("list");
        // Both header lists load by request, so the test polls until each has a first item.
        waitFor(() -> search.hotAdapter.getItem(0) != null && search.researchAdapter.getItem(0) != null);
        assertEquals(hot.get(0).getAsJsonObject().get("abbreviate").getAsString(), ((CoinInfoBean) search.hotAdapter.getItem(0)).abbreviate);
        // The header keeps at most ten hot coins even when the server returns more.
        assertEquals(Math.min(10, hot.size()), search.hotAdapter.getData().size());
        assertEquals(research.get(0).getAsJsonObject().get("title").getAsString(), ((ResearchBean) search.researchAdapter.getItem(0)).title);
        type("bitcoin");
        assertEquals(asList("BTC", "BCH"), shown(SearchCoinResultFragment.class));
        type("ar");
        // For "ar", AR comes first as the exact symbol match, and the rest follow because they
        // contain the keyword.
        assertEquals(asList("AR", "ADA", "NEAR", "ARB", "XLM"), shown(SearchCoinResultFragment.class));
        assertEquals(asList("Bitharbor"), shown(SearchExchangeFragment.class));
        assertEquals(asList("Harbor Lane Capital", "Sable Rock Partners", "Quartzline Fund"), shown(SearchInvestorFragment.class));
        // Each value is one row's type. The counts match the other tabs in order: five 0s for the
        // five coins, one 1 for the single exchange, three 2s for the three investors and five 3s
        // for the five blog results.
        assertEquals(asList("0", "0", "0", "0", "0", "1", "2", "2", "2", "3", "3", "3", "3", "3"), shown(SearchAllResultFragment.class));
        assertEquals(5, shown(SearchBlogResultFragment.class).size());
        RecyclerView all = NewsPage.find(search, SearchAllResultFragment.class).recyclerView;
        // Position 9 is the first 3, the first blog row; scrolling binds it so its title can be
        // read.
        all.scrollToPosition(9);
        assertEquals(shown(SearchBlogResultFragment.class).get(0), ((TextView) NewsPage.row(all, 9).findViewById(R.id.title)).getText().toString());
        // The all tab's leading rows are coins, so a coin detail is expected from it.
        opens(all, CoinNewDetailActivity.class);
        Thread.sleep(1100); // ExchangeDetailActivity.launch ignores a start within 1 s of the last
        opens(NewsPage.find(search, SearchExchangeFragment.class).recyclerView, ExchangeDetailActivity.class);
        opens(NewsPage.find(search, SearchInvestorFragment.class).recyclerView, InvestorActivity.class);
        opens(NewsPage.find(search, SearchBlogResultFragment.class).recyclerView, WebViewArticleActivity.class);
    }
}
