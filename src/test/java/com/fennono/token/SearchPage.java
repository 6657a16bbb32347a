/*
 * Base for the search-screen tests. Before each test, openSearch polls MMKV until the main screen
 * has cached the coin, exchange, investor and research lists. It then taps the home fragment's
 * search button and builds SearchActivity into search from the intent that tap started. Subclasses
 * change the keyword with type and read results with shown and opens.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.lib_base.utils.ContextHolder;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.CoinBlogDTO;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.bean.dto.ExchangeDTO;
import com.fennono.token.bean.dto.InvestorDTO;
import com.fennono.token.bean.dto.ResearchDTO;
import com.fennono.token.ui.activity.SearchActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The search screen (the tag explorer's test starts from it too) opened by the home tab's search button: setup and helpers of its tests. */
public abstract class SearchPage extends HomePage {
    SearchActivity search;

    /** Once the main screen has cached the lists the search matches against, its search button opens the search. */
    @Before
    public void openSearch() throws Exception {
        String lang = MultiLanguageUtil.getAppLanguageString(ContextHolder.appContext);
        MMKV store = MMKV.defaultMMKV();
        // Three seconds of main-looper time let the start-up work run before the cache is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The investor and research keys end with the app language, so those caches are kept per
        // language, while coins and exchanges each share one key.
        waitFor(() -> store.decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class) != null && store.decodeParcelable("ALL_EXCHANGE_LIST", ExchangeDTO.class) != null
                && store.decodeParcelable("ALL_INVESTOR_LIST" + lang, InvestorDTO.class) != null && store.decodeParcelable("ALL_RESEARCH_LIST" + lang, ResearchDTO.class) != null);
        click(home.getView().findViewById(R.id.btn_search));
        // Building from the started intent keeps the extras the button put in; visible() attaches
        // the views to a window.
        search = Robolectric.buildActivity(SearchActivity.class, next(SearchActivity.class)).setup().visible().get();
    }

    void type(String keyword) {
        search.etContent.setText(keyword);
        // Idling lets the work posted by the text change finish before the caller checks the
        // screen.
        NewsPage.idle();
    }

    /** A tap on the list's first row opens that screen. */
    void opens(RecyclerView list, Class<? extends Activity> screen) {
        click(NewsPage.row(list, 0));
        next(screen);
    }

    /** What a result tab lists: symbols, names, titles, or the all tab's row kinds. */
    List<String> shown(Class<? extends BaseListFragment> tab) throws Exception {
        List<String> out = new ArrayList<>();
        for (Object r : ((BaseQuickAdapter<?, ?>) NewsPage.find(search, tab).adapter).getData()) {
            // A coin gives its symbol, an exchange or investor its name, and research its title;
            // any other row is read as a CoinBlogDTO and gives its type, for the all tab.
            out.add(r instanceof CoinInfoBean ? ((CoinInfoBean) r).abbreviate : r instanceof ExchangeBean ? ((ExchangeBean) r).exchangeName
                    : r instanceof InvestorBean ? ((InvestorBean) r).investorName : r instanceof ResearchBean ? ((ResearchBean) r).title : "" + ((CoinBlogDTO) r).type);
        }
        return out;
    }
}
