package com.fennono.token.adaper;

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

/**
 * Ranked coin rows. The rank text is the 1-based position.
 */
public class FirstPageWorldCupAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> implements LoadMoreModule {

    public FirstPageWorldCupAdapter() {
        super(2131427522, null);
    }

    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean item, int position, View viewParent) {
        if (item != null) {
            // Set only for non-null items, so a null item leaves the holder as it was.
            holder.setGone(2131231353, position == getDefItemCount()-1);
            holder.setText(2131231272,String.valueOf(position+1));

            SimpleDraweeView imgIcon = (SimpleDraweeView) holder.getView(2131230971);
            ImageLoader.load(imgIcon,item.imgUrl, 0);
            holder.setText(2131230965, item.abbreviate);
            holder.setText(2131231954, item.name);
            // A non-empty price wins over currentPrice.
            holder.setText(2131230980, StringUtils.formatPrice(TextUtils.isEmpty(item.price)?item.currentPrice:item.price));

            // The same change value, changed1d or else changeOned, drives text, colour and
            // background.
            holder.setText(2131231644, StringUtils.formatPercent(TextUtils.isEmpty(item.changed1d)?item.changeOned : item.changed1d));
            TagTextRubikView txtType = holder.getView(2131231644);
            txtType.setTextColor(AppUtils.getSignColor(getContext(),TextUtils.isEmpty(item.changed1d)?item.changeOned : item.changed1d));
            txtType.setBackground(AppUtils.getSignDrawable(getContext(),TextUtils.isEmpty(item.changed1d)?item.changeOned : item.changed1d));
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
