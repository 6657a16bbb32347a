/*
 * Opens the coin detail screen when a row of the first page ranking list is tapped. The tapped
 * CoinInfoBean is copied field by field into a CoinDetailBean through its builder. The screen is
 * then started with the home source name.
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
import com.fennono.token.ui.fragment.FirstPageRankFragment;

public final class FirstPageRankItemClickListener implements OnItemClickListener {
    public final FirstPageRankFragment fragment;
    public final FirstPageRankAdapter adapter;
    public FirstPageRankItemClickListener(FirstPageRankFragment fragment, FirstPageRankAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // Reads from the adapter given to the constructor, not from the quickAdapter argument. A
        // null item at that position makes the tap do nothing.
        CoinInfoBean item = this.adapter.getItem(position);
        if (item != null) {
            CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
            // StringUtils.getCoinId resolves one coin id from the item's id and cid.
            builder.setCid(StringUtils.getCoinId(item.id, item.cid));
            builder.setImgUrl(item.imgUrl);
            builder.setAbbreviate(item.abbreviate);
            builder.setName(item.name);
            builder.setCurrentPrice(item.getNowPrice());
            builder.setChangeOned(item.changed1d);
            builder.setWorldCup(item.worldCup);
            CoinDetailBean bean = new CoinDetailBean(builder);
            CoinNewDetailActivity.start(this.fragment.getContext(), bean, CoinFromEnum.home.getName());
        }
    }
}
