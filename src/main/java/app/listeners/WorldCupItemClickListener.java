/*
 * Opens the coin detail screen when a row in the World Cup coin list is tapped. The display fields
 * of the tapped CoinInfoBean are copied into a CoinDetailBean built through its Builder. The
 * market list is passed as the place the screen was opened from.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.WorldCupFragment;

public final class WorldCupItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final WorldCupFragment fragment;

    public final com.fennono.token.adaper.FirstPageWorldCupAdapter adapter;

    public WorldCupItemClickListener(WorldCupFragment fragment, com.fennono.token.adaper.FirstPageWorldCupAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter stored at construction; a position with no item leaves the tap
        // unhandled.
        CoinInfoBean item = (CoinInfoBean) this.adapter.getItem(position);
        if (item == null) {
                return;
            }
        CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
        // The coin id comes from StringUtils.getCoinId, which is given both id and cid.
        builder.setCid(StringUtils.getCoinId(item.id, item.cid));
        builder.setImgUrl(item.imgUrl);
        builder.setAbbreviate(item.abbreviate);
        builder.setName(item.name);
        // The current price comes from getNowPrice rather than from a raw field, and changed1d is
        // stored through setChangeOned.
        builder.setCurrentPrice(item.getNowPrice());
        builder.setChangeOned(item.changed1d);
        builder.setWorldCup(item.worldCup);
        CoinDetailBean coinDetailBean = new CoinDetailBean(builder);
        // The origin passed is the name of the market entry of CoinFromEnum.
        CoinNewDetailActivity.start(fragment.getContext(), coinDetailBean, CoinFromEnum.market.getName());
    }
}
