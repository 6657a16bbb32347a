/*
 * Opens the coin detail screen when a row in the self-market ranking list is tapped. The coin
 * comes from the FirstPageRankAdapter at the tapped position and is copied into a CoinDetailBean
 * through its builder. CoinNewDetailActivity is started with the market source name.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.adaper.FirstPageRankAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.SelfMarketFragment;

public final class SelfMarketItemClickListener implements OnItemClickListener {
    public final SelfMarketFragment fragment;
    /**
     * Items are looked up in this adapter rather than the one passed to onItemClick.
     */
    public final FirstPageRankAdapter adapter;

    public SelfMarketItemClickListener(SelfMarketFragment selfMarketFragment, FirstPageRankAdapter firstPageRankAdapter) {
        fragment = selfMarketFragment;
        adapter = firstPageRankAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CoinInfoBean coinInfoBean = (CoinInfoBean) adapter.getItem(i);
        // A null coin ends the tap without navigation.
        if (coinInfoBean == null) {
            return;
        }
        CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
        builder.setCid(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
        builder.setImgUrl(coinInfoBean.imgUrl);
        builder.setAbbreviate(coinInfoBean.abbreviate);
        builder.setName(coinInfoBean.name);
        builder.setCurrentPrice(coinInfoBean.getNowPrice());
        // The one-day change comes from changed1d here, while the overview and search listeners
        // read changeOned.
        builder.setChangeOned(coinInfoBean.changed1d);
        builder.setWorldCup(coinInfoBean.worldCup);
        // The launch is tagged with the market source name.
        CoinNewDetailActivity.start(fragment.getContext(), new CoinDetailBean(builder), CoinFromEnum.market.getName());
    }
}
