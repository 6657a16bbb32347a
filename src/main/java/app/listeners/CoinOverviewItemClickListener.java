/*
 * Opens the coin detail screen when a row in the overview fragment's "may like" list is tapped.
 * The tapped coin is read from the fragment's mayLikeAdapter and its display fields are copied
 * into a CoinDetailBean through its builder. CoinNewDetailActivity is then started with the coin
 * source name.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;

public final class CoinOverviewItemClickListener implements OnItemClickListener {
    /**
     * Supplies the adapter that items are looked up in and the context used to start the detail
     * screen.
     */
    public final CoinDetailOverviewFragment fragment;

    public CoinOverviewItemClickListener(CoinDetailOverviewFragment coinDetailOverviewFragment) {
        this.fragment = coinDetailOverviewFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i is read from fragment.mayLikeAdapter, not from the baseQuickAdapter argument,
        // so it only finds the right coin when the tapped list is backed by that adapter.
        CoinInfoBean coinInfoBean = (CoinInfoBean) fragment.mayLikeAdapter.getItem(i);
        // A missing item ends the tap with no navigation.
        if (coinInfoBean == null) {
            return;
        }
        CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
        // Both id and cid are handed to StringUtils.getCoinId, which picks the identifier the
        // detail screen receives.
        builder.setCid(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
        builder.setImgUrl(coinInfoBean.imgUrl);
        builder.setAbbreviate(coinInfoBean.abbreviate);
        builder.setName(coinInfoBean.name);
        builder.setCurrentPrice(coinInfoBean.getNowPrice());
        builder.setChangeOned(coinInfoBean.changeOned);
        builder.setWorldCup(coinInfoBean.worldCup);
        CoinNewDetailActivity.start(fragment.getContext(), new CoinDetailBean(builder), CoinFromEnum.coin.getName());
    }
}
