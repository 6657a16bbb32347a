package com.fennono.token.adaper;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.utils.AppUtils;

/**
 * Rows of exchanges. In mode 1 the rating, share and volume views are hidden and left unfilled.
 */
public class ExchangeAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule {

    public int mode = 0;

    public ExchangeAdapter() {
        super(2131427508, null);
    }

    @Override
    public final void convert(TIViewHolder holder, ExchangeBean item, int position, View viewParent) {
        // Hidden on the last data row only. This runs before the null check, so a recycled holder
        // is updated even for a null item.
        holder.setGone(2131231353, position == getDefItemCount()-1);
        if (item != null) {
            ImageLoader.load((SimpleDraweeView) holder.getView(2131230971), item.logo, 0);
            holder.setText(2131231496, item.exchangeName);

            // These three views hide together in mode 1. Their text and colours are set only in
            // other modes.
            holder.setGone(2131231601, mode == 1);
            holder.setGone(2131231734, mode == 1);
            holder.setGone(2131231352, mode == 1);

            if (mode != 1) {
                // An empty rating shows a string resource, but the colour helpers still get the
                // raw, possibly empty, rating.
                holder.setText(2131231352, TextUtils.isEmpty(item.rating) ? getContext().getResources().getString(2131755723) : item.rating);
                holder.setBackgroundColor(2131231352, AppUtils.getLevelColor(getContext(), item.rating));
                holder.setTextColor(2131231352, AppUtils.getNeutralColor(getContext(), item.rating));

                holder.setText(2131231734, "Share: " + StringUtils.formatPercent(item.share, false));
                holder.setText(2131231601, StringUtils.getVolume(item.volume24hTotal));
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
