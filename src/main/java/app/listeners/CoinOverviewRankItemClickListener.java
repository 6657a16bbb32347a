/*
 * Opens the coin detail screen when a row in the overview fragment's trending list is tapped. The
 * coin comes from the fragment's trendingCoinsAdapter and is copied field by field into a
 * CoinDetailBean. It then goes to CoinNewDetailActivity with the coin source name, the same path
 * CoinOverviewItemClickListener takes for its list.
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

public final class CoinOverviewRankItemClickListener implements OnItemClickListener {
    /**
     * Holds trendingCoinsAdapter for item lookup and the context for starting the activity.
     */
    public final CoinDetailOverviewFragment fragment;

    public CoinOverviewRankItemClickListener(CoinDetailOverviewFragment coinDetailOverviewFragment) {
        this.fragment = coinDetailOverviewFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The coin is taken from fragment.trendingCoinsAdapter at position i, ignoring the
        // baseQuickAdapter argument, so the listener must sit on the list that adapter backs.
        CoinInfoBean coinInfoBean = (CoinInfoBean) fragment.trendingCoinsAdapter.getItem(i);
        // A null item stops here without opening anything.
        if (coinInfoBean == null) {
            return;
        }
        CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
        builder.setCid(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
        builder.setImgUrl(coinInfoBean.imgUrl);
        builder.setAbbreviate(coinInfoBean.abbreviate);
        builder.setName(coinInfoBean.name);
        builder.setCurrentPrice(coinInfoBean.getNowPrice());
        builder.setChangeOned(coinInfoBean.changeOned);
        builder.setWorldCup(coinInfoBean.worldCup);
        // The coin source name tags the launch, the same tag the overview "may like" list uses.
        CoinNewDetailActivity.start(fragment.getContext(), new CoinDetailBean(builder), CoinFromEnum.coin.getName());
    }
}
