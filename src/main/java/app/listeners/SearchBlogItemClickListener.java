/*
 * Sends a tap on a mixed search-results row to the screen for that row's kind. The CoinBlogDTO
 * type field chooses the route: 0 opens a coin detail, 1 an exchange, 2 an investor and 3 a blog
 * article in the web view. Any other type does nothing. Only the coin route posts a search-history
 * event and hides the keyboard before leaving.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.adaper.SearchCoinBlogAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.CoinBlogDTO;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.SearchAllResultFragment;

import app.text.StringHelper;
import com.fennono.token.utils.AppUtils;

public final class SearchBlogItemClickListener implements OnItemClickListener {
    public final SearchAllResultFragment fragment;
    /**
     * The item at the tapped position is read from this adapter, not from the callback's adapter
     * argument.
     */
    public final SearchCoinBlogAdapter adapter;

    public SearchBlogItemClickListener(SearchAllResultFragment searchAllResultFragment, SearchCoinBlogAdapter searchCoinBlogAdapter) {
        fragment = searchAllResultFragment;
        adapter = searchCoinBlogAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CoinBlogDTO coinBlogDTO = (CoinBlogDTO) adapter.getItem(i);
        // Each type reads only its own bean from the DTO; the other beans are not touched.
        switch (coinBlogDTO.type) {
            case 0:
                // A coin row with no coinInfoBean returns without posting history or navigating.
                if (coinBlogDTO.coinInfoBean != null) {
                    CoinInfoBean coinInfoBean = coinBlogDTO.coinInfoBean;
                    // Posts SEARCH_ADD_HISTORY with the tapped position on the default EventBus so
                    // a subscriber can record the search.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ParamsBean("SEARCH_ADD_HISTORY", i));
                    // The keyboard is hidden before the detail screen starts.
                    AppUtils.hideKeyboard(fragment.getContext());
                    CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
                    builder.setCid(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
                    builder.setImgUrl(coinInfoBean.imgUrl);
                    builder.setAbbreviate(coinInfoBean.abbreviate);
                    builder.setName(coinInfoBean.name);
                    builder.setCurrentPrice(coinInfoBean.getNowPrice());
                    builder.setChangeOned(coinInfoBean.changeOned);
                    builder.setWorldCup(coinInfoBean.worldCup);
                    // The launch is tagged with the search source name, unlike the overview lists,
                    // which use the coin name.
                    CoinNewDetailActivity.start(fragment.getContext(), new CoinDetailBean(builder), CoinFromEnum.search.getName());
                    return;
                }
                return;
            case 1:
                ExchangeBean exchangeBean = coinBlogDTO.exchangeBean;
                // The exchange bean goes to ExchangeDetailActivity.launch as it is, with no null
                // check here.
                ExchangeDetailActivity.launch(fragment.getContext(), exchangeBean);
                return;
            case 2:
                // An investor row only opens when its bean is present.
                if (coinBlogDTO.investorBean != null) {
                    InvestorActivity.start(fragment.getContext(), coinBlogDTO.investorBean);
                    return;
                }
                return;
            case 3:
                ResearchBean researchBean = coinBlogDTO.blogBean;
                // A blog row with no ResearchBean is ignored.
                if (researchBean == null) {
                    return;
                }
                // The article opens with its URL, the search page name, its id as a string and its
                // dataType.
                WebViewArticleActivity.start(fragment.getContext(), researchBean.websiteUrl, PageEnum.search.getName(), StringHelper.concat(new StringBuilder(), researchBean.id, ""), researchBean.dataType);
                return;
            default:
                return;
        }
    }
}
