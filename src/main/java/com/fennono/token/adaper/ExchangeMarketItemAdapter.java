package com.fennono.token.adaper;

import app.text.StringHelper;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ExchangeBean;

/**
 * Market rows for an exchange. Mode 0 hides the OI view, and mode 2 drops the star suffix and
 * always uses the first background pair.
 */
public class ExchangeMarketItemAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule {

    public int mode = 0;

    public ExchangeMarketItemAdapter() {
        super(2131427509, null);
    }

    @Override
    public final void convert(TIViewHolder holder, ExchangeBean item, int position, View viewParent) {
        if (item != null) {
            ImageLoader.load((SimpleDraweeView) holder.getView(2131230971), item.currencyLogo);
            // Star suffix after the upper-cased symbol for symbolType "2", "3" or "4". For example
            // "btc" with type "3" shows "BTC **". Other types and mode 2 leave it empty.
            String prefix = "";
            if (mode != 2)
                switch (item.symbolType) {
                    case "2":
                        prefix = " *";
                        break;
                    case "3":
                        prefix = " **";
                        break;
                    case "4":
                        prefix = " ***";
                        break;
                    default:
                }
            holder.setText(2131230965, new StringBuilder().append(item.symbol.toUpperCase()).append(prefix).toString());
            holder.setText(2131231601, StringUtils.formatPrice(item.price));
            holder.setText(2131232072, StringUtils.getFormatNumMaxPrice(item.volume24h));
            // updateTime is split into a date view and a time view.
            holder.setText(2131232030, DateUtils.timeStamp2Date(item.updateTime, "yyyy-MM-dd"));
            holder.setText(2131232031, DateUtils.timeStamp2Date(item.updateTime, "HH:mm"));

            // OI text is filled only when its view is shown, that is when mode is not 0.
            holder.setGone(2131231536, mode == 0);
            if (mode != 0) {
                holder.setText(2131231536, StringHelper.builderOf("OI: ").append(StringUtils.getFormatNumMaxPrice(item.openInterest)).toString());
            }
            // symbolType "1" or mode 2 picks one background pair, and other rows pick the other.
            // In both cases the last row gets a drawable instead of a flat colour.
            if ("1".equals(item.symbolType) || mode == 2) {
                if (position == getDefItemCount() - 1) {
                    viewParent.setBackground(ContextCompat.getDrawable(getContext(), 2131165760));
                } else {
                    viewParent.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034519));
                }
            } else {
                if (position == getDefItemCount() - 1) {
                    viewParent.setBackground(ContextCompat.getDrawable(getContext(), 2131165759));
                } else {
                    viewParent.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034489));
                }
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
