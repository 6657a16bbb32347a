/*
 * Binds spot market rows: exchange name, 24h volume, one-day volume change, the upper-cased
 * symbol, price, and the 24h price change styled by sign. It also shows a marker only for
 * symbol_type "3" or "4", and a logo. It overrides the two-argument convert, where most adapters
 * here use the form with position and view.
 */
package com.fennono.token.adaper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

import java.text.DecimalFormat;

public class CoinDetailSpotMarketAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule{

    @Override
    public final void convert(@NonNull TIViewHolder helper, ExchangeBean item) {
        if (item != null) {
            Context context = getContext();
            //市场
            helper.setText(R.id.coin_name, item.exchangeName);
            //成交额24H
            helper.setText(R.id.volume24H, StringUtils.getFormatNumMax(item.volume24h));
            //成交额Change1D
            String changLabel;
            // volumeChanged1d is parsed and printed with two decimals and a percent sign: "-3.5"
            // gives "-3.50%" and "0.126" gives "0.13%". A null or non-numeric value throws, and
            // the catch shows the price_def string instead.
            try {
                double dpCg = Double.parseDouble(item.volumeChanged1d);
                DecimalFormat df = new DecimalFormat("#0.00");
                changLabel = df.format(dpCg) + "%";
            } catch (Exception e) {
                changLabel = getContext().getResources().getString(R.string.price_def);
            }
            helper.setText(R.id.rate, changLabel);
            //币
            helper.setText(R.id.coinContent, TextUtils.isEmpty(item.symbol) ? "" : item.symbol.toUpperCase());
            //币价格
            helper.setText(R.id.priceTxt, StringUtils.formatPrice(item.price));
            //涨跌幅度
            helper.setText(R.id.changeRubik, StringUtils.formatPercent(item.change24h));
            //仅 symbol_type 为 3 或 4 时显示
            helper.setGone(R.id.reject_fake, !(TextUtils.equals("3", item.symbol_type) || TextUtils.equals("4", item.symbol_type)));

            // The marker above reads symbol_type, not the symbolType field used in the other
            // adapters, and is gone for any other value, null included. changeRubik gets its text
            // above and its sign color and background here, all from change24h.
            TagTextRubikView potencyV = helper.getView(R.id.changeRubik);
            potencyV.setTextColor(AppUtils.getSignColor(context, item.change24h));
            potencyV.setBackground(AppUtils.getSignDrawable(context, item.change24h));
            //icon
            SimpleDraweeView icon = helper.getView(butterknife.R.id.icon);
            ImageLoader.load(icon, item.logo, 0);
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
    protected CoinDetailSpotMarketAdapter() {
        super(0, null);
    }
}
