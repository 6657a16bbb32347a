/*
 * Binds the market pair rows of an exchange: icon, upper-cased symbol with a star suffix by symbol
 * type, price, 24h volume, update date and time, and open interest outside mode 0. The row
 * background depends on symbol type and mode. The last data row gets a shape with rounded bottom
 * corners in the matching tone instead of a flat colour, so the list closes like a card.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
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

public class ExchangeMarketItemAdapter extends TIQuickAdapter<ExchangeBean, TIViewHolder> implements LoadMoreModule {

    /**
     * 0 hides open interest. 2 drops the star suffix and forces the white background. Any other
     * value shows open interest and keeps the suffix and the type-based background.
     */
    public int mode = 0;

    public ExchangeMarketItemAdapter() {
        super(R.layout.item_exchange_detail_market_item, null);
    }

    @Override
    public final void convert(TIViewHolder holder, ExchangeBean item, int position, View viewParent) {
        if (item != null) {
            ImageLoader.load((SimpleDraweeView) holder.getView(R.id.coin_icon), item.currencyLogo);
            String prefix = "";
            // Types 2, 3 and 4 add one, two or three stars after the symbol, so symbol btc with
            // type 3 becomes "BTC **". Other types, and every row in mode 2, keep the empty
            // suffix.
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
            holder.setText(R.id.abbreviate, new StringBuilder().append(item.symbol.toUpperCase()).append(prefix).toString());
            holder.setText(R.id.price, StringUtils.formatPrice(item.price));
            holder.setText(R.id.volume_24h, StringUtils.getFormatNumMaxPrice(item.volume24h));
            // The same timestamp is formatted twice: once as the date and once as hour:minute for
            // the separate time view.
            holder.setText(R.id.update_date, DateUtils.timeStamp2Date(item.updateTime, "yyyy-MM-dd"));
            holder.setText(R.id.update_time, DateUtils.timeStamp2Date(item.updateTime, "HH:mm"));

            holder.setGone(R.id.oi, mode == 0);
            if (mode != 0) {
                holder.setText(R.id.oi, StringHelper.builderOf("OI: ").append(StringUtils.getFormatNumMaxPrice(item.openInterest)).toString());
            }
            // Type 1 rows, and all rows in mode 2, use white; the rest use the market row shade.
            // On the last position each tone swaps its flat colour for the bottom-rounded drawable
            // of the same tone.
            if ("1".equals(item.symbolType) || mode == 2) {
                if (position == getDefItemCount() - 1) {
                    viewParent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_bottom_ffffff));
                } else {
                    viewParent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
                }
            } else {
                if (position == getDefItemCount() - 1) {
                    viewParent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_bottom_f9f9f9));
                } else {
                    viewParent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.market_row_bg));
                }
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
