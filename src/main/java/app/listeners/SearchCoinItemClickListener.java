/*
 * Opens the coin detail screen when a row in the coin-only search results is tapped. Each tap
 * first posts a search-history event with the position. Then, if the adapter has a coin there, it
 * hides the keyboard, builds a CoinDetailBean from the coin's fields and starts
 * CoinNewDetailActivity tagged with the search source.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.adaper.SearchCoinAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.SearchCoinResultFragment;

import com.fennono.token.utils.AppUtils;

public final class SearchCoinItemClickListener implements OnItemClickListener {
    public final SearchCoinResultFragment fragment;
    /**
     * The coin at the tapped position is read from this adapter, not from the callback's adapter
     * argument.
     */
    public final SearchCoinAdapter adapter;

    public SearchCoinItemClickListener(SearchCoinResultFragment searchCoinResultFragment, SearchCoinAdapter searchCoinAdapter) {
        fragment = searchCoinResultFragment;
        adapter = searchCoinAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The history event is posted before the null check, so it goes out even when the position
        // holds no coin, unlike the coin path in SearchBlogItemClickListener.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ParamsBean("SEARCH_ADD_HISTORY", i));
        CoinInfoBean coinInfoBean = (CoinInfoBean) adapter.getItem(i);
        // With no coin at position i, nothing more happens after the event.
        if (coinInfoBean == null) {
            return;
        }
        // Closes the soft keyboard left open by the search field before the new screen starts.
        AppUtils.hideKeyboard(fragment.getContext());
        CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
        builder.setCid(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
        builder.setImgUrl(coinInfoBean.imgUrl);
        builder.setAbbreviate(coinInfoBean.abbreviate);
        builder.setName(coinInfoBean.name);
        builder.setCurrentPrice(coinInfoBean.getNowPrice());
        builder.setChangeOned(coinInfoBean.changeOned);
        builder.setWorldCup(coinInfoBean.worldCup);
        // The search source name tags this launch.
        CoinNewDetailActivity.start(fragment.getContext(), new CoinDetailBean(builder), CoinFromEnum.search.getName());
    }
}
