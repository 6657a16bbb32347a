/*
 * Binds coin search results as rows showing icon, abbreviation, name, price and 24-hour change. At
 * bind time, price and change are read from the shared PriceCache by coin id, falling back to the
 * bean's currentPrice and changeOned when the cache has nothing. updatePrices copies cached ticker
 * values into those bean fields and then redraws all rows.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
import com.fennono.token.utils.ImageLoader;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.utils.AppUtils;

import app.price.PriceCache;

public class SearchCoinAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> {
    public SearchCoinAdapter() {
        super(R.layout.item_search_coin, null);
    }

    /**
     * Prefers the cached change for the coin id; an empty or null cache value falls back to the
     * bean's changeOned.
     */
    public final String getCoinChangeText(CoinInfoBean item) {
        String change = PriceCache.getInstance().getChange(item.id);
        if (TextUtils.isEmpty(change)) {
            return item.changeOned;
        }
        return change;
    }

    public final void updatePrices(String quote) {
        for (int i = 0; i < getDefItemCount(); i++) {
            CoinInfoBean bean = getItem(i);
            if (bean == null) {
                continue;
            }

            // Coins with no cached ticker, or whose isSecond differs from quote, are left
            // unchanged. Empty ticker fields also keep the old value.
            Price24H price24H = PriceCache.getInstance().getTicker(bean.id);
            if (price24H == null) {
                continue;
            }
            if (!TextUtils.equals(quote, bean.isSecond)) {
                continue;
            }
            if (!TextUtils.isEmpty(price24H.changed)) {
                bean.changeOned = price24H.changed;
            }
            if (!TextUtils.isEmpty(price24H.price)) {
                bean.currentPrice = price24H.price;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean item, int position, View itemView) {
        holder.setGone(R.id.line, position == getItemCount() + getHeaderLayoutCount() - 1);

        SimpleDraweeView head = (SimpleDraweeView) holder.getView(R.id.coin_icon);
        TextView abbreviate = (TextView) holder.getView(R.id.abbreviate);
        TextView name = (TextView) holder.getView(R.id.coin_name);
        TextView priceTxt = (TextView) holder.getView(R.id.priceTxt);
        TextView changeTxt = (TextView) holder.getView(R.id.changeTxt);

        abbreviate.setText(item.abbreviate);
        name.setText(item.name);
        priceTxt.setText(StringUtils.formatPrice(item.currentPrice));

        // The cached price takes precedence over the bean's currentPrice; the fallback applies
        // when the cache returns an empty or null string.
        String price = PriceCache.getInstance().getPrice(item.id);
        if (TextUtils.isEmpty(price)) {
            price = item.currentPrice;
        }
        priceTxt.setText(StringUtils.formatPrice(price));

        // getCoinChangeText is evaluated for the text, the colour and the background, so all three
        // follow the same cache-or-bean rule.
        changeTxt.setText(StringUtils.formatPercent(getCoinChangeText(item)));
        changeTxt.setTextColor(AppUtils.getSignColor(getContext(), getCoinChangeText(item)));
        changeTxt.setBackground(AppUtils.getSignDrawable(getContext(), getCoinChangeText(item)));

        ImageLoader.load(head, item.imgUrl, 0);
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
