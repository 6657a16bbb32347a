/*
 * Binds exchange market rows from ExchangeBean items in variants chosen by the public displayMode
 * field. Each row shows the exchange logo, the exchange name, the upper-cased market symbol,
 * price, 24h volume, and the update date and time. Mode 0 hides the open-interest text. Mode 2
 * drops the star suffix and always uses the spot background. The row at the last position gets a
 * bottom-shape drawable instead of a plain background color.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.ExchangeBean;

public class CoinDetailMarketItemAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule {

    /**
     * Read only inside convert, so a change reaches rows only when they are bound again. 0 hides
     * open interest, 1 shows it with star suffixes, and 2 shows it without suffixes.
     */
    public int displayMode = 0;

    public CoinDetailMarketItemAdapter() {
        super(R.layout.item_coin_detail_market, null);
    }

    @Override
    public final void convert(@NonNull TIViewHolder helper, ExchangeBean item, int position, @Nullable View view) {
        if (item != null) {
            //交易所logo
            SimpleDraweeView logoV = helper.getView(R.id.coin_icon);
            // Before the name is set below, a suffix is added from symbolType unless displayMode
            // is 2: "2" adds one star, "3" two and "4" three, and any other value, null included,
            // adds none; for example, exchange A with type "3" shows "A **".
            ImageLoader.load(logoV, item.exchangeLogo);

            //交易所名称
            helper.setText(R.id.abbreviate, item.exchangeName + (displayMode == 2 ? "" :
                            ("2".equals(item.symbolType) ? " *" :
                                    ("3".equals(item.symbolType) ? " **" :
                                            ("4".equals(item.symbolType) ? " ***" :
                                                    "")))));

            //市场
            helper.setText(R.id.coin_name, item.symbol.toUpperCase());

            // Open interest is hidden in mode 0 and its text is filled in only for the other
            // modes.
            helper.setGone(R.id.tv_open_interest, displayMode == 0);
            if (displayMode != 0) {
                helper.setText(R.id.tv_open_interest, "OI: " + StringUtils.getFormatNumMaxPrice(item.openInterest));
            }

            //价格
            helper.setText(R.id.price, StringUtils.formatPrice(item.price));

            //成交额 24H
            helper.setText(R.id.tv_volume, StringUtils.getFormatNumMaxPrice(item.volume24h));

            //更新时间
            helper.setText(R.id.update_date, DateUtils.timeStamp2Date(item.updateTime, "yyyy-MM-dd"));
            // Date and time come from the same updateTime, split into two views with two patterns.
            helper.setText(R.id.update_time, DateUtils.timeStamp2Date(item.updateTime, "HH:mm"));

            //背景
            if ("1".equals(item.symbolType) || displayMode == 2) {
                // With 5 items, only position 4 equals getDefItemCount() - 1 and gets the bottom
                // drawable; the other rows get a flat color. Spot rows (symbolType "1") and every
                // row in mode 2 use the spot pair, and all others use the other pair.
                if (position == getDefItemCount() - 1) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_bottom_ffffff));
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.market_spot_bg));
                }
            } else {
                if (position == getDefItemCount() - 1) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_bottom_f9f9f9));
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.market_other_bg));
                }
            }
        }
    }

    /**
     * Returns the base count unchanged; the last-row check in convert compares against it.
     */
    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
