/*
 * Binds ranked coin rows: rank number, icon, abbreviation, the name shown in the tv_country view,
 * price and a 24h change badge. It uses the same fallbacks as the rank list, price before
 * currentPrice and changed1d before changeOned, so a value set in either field of a pair displays.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

public class FirstPageWorldCupAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> implements LoadMoreModule {

    public FirstPageWorldCupAdapter() {
        super(R.layout.item_page_first_world_cup, null);
    }

    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean item, int position, View viewParent) {
        if (item != null) {
            // Divider hidden on the last data row. Rank is position plus one, so position 0 shows
            // 1.
            holder.setGone(R.id.line, position == getDefItemCount()-1);
            holder.setText(R.id.index,String.valueOf(position+1));

            SimpleDraweeView imgIcon = (SimpleDraweeView) holder.getView(R.id.coin_icon);
            ImageLoader.load(imgIcon,item.imgUrl, 0);
            holder.setText(R.id.abbreviate, item.abbreviate);
            holder.setText(R.id.tv_country, item.name);
            // Uses price when non-empty, otherwise currentPrice.
            holder.setText(R.id.priceTxt, StringUtils.formatPrice(TextUtils.isEmpty(item.price)?item.currentPrice:item.price));

            // changed1d, falling back to changeOned when empty, drives the text, the text colour
            // and the badge background alike, so the three always match.
            holder.setText(R.id.rate, StringUtils.formatPercent(TextUtils.isEmpty(item.changed1d)?item.changeOned : item.changed1d));
            TagTextRubikView txtType = holder.getView(R.id.rate);
            txtType.setTextColor(AppUtils.getSignColor(getContext(),TextUtils.isEmpty(item.changed1d)?item.changeOned : item.changed1d));
            txtType.setBackground(AppUtils.getSignDrawable(getContext(),TextUtils.isEmpty(item.changed1d)?item.changeOned : item.changed1d));
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
