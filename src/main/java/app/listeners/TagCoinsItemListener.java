/*
 * Opens the coin detail screen when a row in the tag's coin list is tapped. The row's CoinInfoBean
 * comes from the stored adapter, not from the adapter argument, and a null item is ignored.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.adaper.TagCoinsAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.TagCoinsFragment;

public final class TagCoinsItemListener implements OnItemClickListener {
    public final TagCoinsFragment fragment;
    public final TagCoinsAdapter adapter;

    public TagCoinsItemListener(TagCoinsFragment fragment, TagCoinsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoinInfoBean item = (CoinInfoBean) this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Copies the same fields as the portfolio row tap, except that the change value comes from
        // changed1d and the source passed to the screen is CoinFromEnum.market's name.
        CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
        // StringUtils.getCoinId receives both id and cid and picks the identifier itself.
        builder.setCid(StringUtils.getCoinId(item.id, item.cid));
        builder.setImgUrl(item.imgUrl);
        builder.setAbbreviate(item.abbreviate);
        builder.setName(item.name);
        builder.setCurrentPrice(item.getNowPrice());
        builder.setChangeOned(item.changed1d);
        builder.setWorldCup(item.worldCup);
        CoinDetailBean bean = new CoinDetailBean(builder);
        CoinNewDetailActivity.start(fragment.getContext(), bean, CoinFromEnum.market.getName());
    }
}
