/*
 * Binds the identity part of an exchange market row: exchange logo, exchange name with a star
 * suffix by symbolType, and the symbol as given, plus a background color by symbolType. Unlike
 * CoinDetailMarketItemAdapter, it does not upper-case the symbol and has no display mode.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.ExchangeBean;

public class CoinDetailMarketSpotTitleAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule {
    @Override
    public final void convert(@NonNull TIViewHolder helper, ExchangeBean item, int position, @Nullable View view) {
        if (item != null) {
            //交易所logo
            SimpleDraweeView logoV = helper.getView(R.id.coin_icon);
            // Suffix rule below: symbolType "2", "3" and "4" add one, two and three stars, and
            // anything else, null included, adds nothing.
            ImageLoader.load(logoV, item.exchangeLogo);

            //交易所名称
            helper.setText(R.id.abbreviate, item.exchangeName +
                    ("2".equals(item.symbolType) ? " *" :
                            ("3".equals(item.symbolType) ? " **" :
                                    ("4".equals(item.symbolType) ? " ***" :
                                            ""))));

            //市场
            helper.setText(R.id.coin_name, item.symbol);

            //背景
            if ("1".equals(item.symbolType)) {
                // Spot color only for symbolType "1". Both branches set a color, so recycled rows
                // never keep an old background.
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
     * Protected, with layout id 0 and null data, so it is created only by subclasses or
     * same-package code.
     */
    protected CoinDetailMarketSpotTitleAdapter() {
        super(0, null);
    }
}
