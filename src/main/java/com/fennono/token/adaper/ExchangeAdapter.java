/*
 * Binds exchange rows for a load-more list. Each row shows a logo and a name. Unless mode is 1, it
 * also shows a rating badge, the market share and the 24h total volume. Mode 1 hides those three
 * views, and the divider is hidden on the last data row.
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
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.utils.AppUtils;

public class ExchangeAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule {

    /**
     * Display mode, read on every bind. 1 gives the compact row without rating, share and volume,
     * and any other value gives the full row. Set it before binding, or refresh the list after
     * changing it.
     */
    public int mode = 0;

    public ExchangeAdapter() {
        super(R.layout.item_exchange, null);
    }

    @Override
    public final void convert(TIViewHolder holder, ExchangeBean item, int position, View viewParent) {
        // Compared with the data item count only, so with three items the divider hides at
        // position 2.
        holder.setGone(R.id.line, position == getDefItemCount()-1);
        if (item != null) {
            ImageLoader.load((SimpleDraweeView) holder.getView(R.id.coin_icon), item.logo, 0);
            holder.setText(R.id.name, item.exchangeName);

            holder.setGone(R.id.price, mode == 1);
            holder.setGone(R.id.share, mode == 1);
            holder.setGone(R.id.level, mode == 1);

            if (mode != 1) {
                // An empty rating shows the unrated string, but the badge colours below still
                // receive the raw rating.
                holder.setText(R.id.level, TextUtils.isEmpty(item.rating) ? getContext().getResources().getString(R.string.unrated) : item.rating);
                holder.setBackgroundColor(R.id.level, AppUtils.getLevelColor(getContext(), item.rating));
                holder.setTextColor(R.id.level, AppUtils.getNeutralColor(getContext(), item.rating));

                holder.setText(R.id.share, "Share: " + StringUtils.formatPercent(item.share, false));
                holder.setText(R.id.price, StringUtils.getVolume(item.volume24hTotal));
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
