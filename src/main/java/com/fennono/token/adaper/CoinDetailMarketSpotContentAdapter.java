/*
 * Binds the figures of an exchange market row: price, 24h volume with its percentage change
 * colored by sign, share as a percentage, score through StringUtils.format2APoint, and the update
 * time as one date-time string. The background color follows symbolType: the spot color for "1"
 * and the other color otherwise.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.utils.AppUtils;

public class CoinDetailMarketSpotContentAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule{
    @Override
    public final void convert(@NonNull TIViewHolder helper, ExchangeBean item, int position, @Nullable View view) {
        if (item != null) {
            //价格
            helper.setText(R.id.price, StringUtils.formatPrice(item.price));

            //成交额 24H 和变化
            helper.setText(R.id.tv_volume_24H, StringUtils.getFormatNumMaxPrice(item.volume24h));
            // The change text and its color both come from volumeChanged24h, so the color matches
            // the sign of the shown percent.
            helper.setText(R.id.tv_volume_change_24H, StringUtils.formatPercent(item.volumeChanged24h));
            helper.setTextColor(R.id.tv_volume_change_24H, AppUtils.getSignColor(getContext(), item.volumeChanged24h));

            //占比
            helper.setText(R.id.tv_ratio, StringUtils.formatPercent(item.share, false));

            //Score
            helper.setText(R.id.tv_score, StringUtils.format2APoint(item.score));

            //更新时间
            helper.setText(R.id.update_time, DateUtils.timeStamp2Date(item.updateTime, "yyyy-MM-dd HH:mm"));

            //背景
            if ("1".equals(item.symbolType)) {
                // Each branch sets a color, so a recycled row is always repainted. A null
                // symbolType falls to the other color, since "1".equals(null) is false.
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.market_spot_bg));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.market_other_bg));
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Passes layout id 0 and null data to the base adapter. Being protected, it can be called only
     * from subclasses or code in the same package.
     */
    protected CoinDetailMarketSpotContentAdapter() {
        super(0, null);
    }
}
