/*
 * Binds hot-coin items, each showing an icon, an abbreviation and a price whose colour follows the
 * sign of the 24-hour change. The caller supplies the layout and the initial list. updatePrices
 * copies cached tickers, keyed by cid, into price and changeOned for coins whose isSecond equals
 * the given quote, then redraws every row. convert reads only those bean fields.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
import com.fennono.token.utils.ImageLoader;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.utils.AppUtils;

import app.price.PriceCache;

import java.util.ArrayList;

public class SearchHotAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> {

    public SearchHotAdapter(int layoutResId, ArrayList<CoinInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Null items, coins with no ticker and coins with another isSecond are skipped. Empty ticker
     * fields keep the old price or change.
     */
    public final void updatePrices(String quote) {
        for (int i = 0; i < getDefItemCount(); i++) {
            CoinInfoBean bean = getItem(i);
            if (bean == null) {
                continue;
            }

            Price24H price24H = PriceCache.getInstance().getTicker(bean.cid);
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
                bean.price = price24H.price;
            }
        }

        notifyDataSetChanged();
    }


    /**
     * Uses the two-argument convert, so it needs no position; a null item binds nothing.
     */
    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean item) {
        if (item != null) {
            SimpleDraweeView head = (SimpleDraweeView) holder.getView(R.id.img);
            TextView abbreviate = (TextView) holder.getView(R.id.coin_name);
            TextView priceTxt = (TextView) holder.getView(R.id.coinContent);

            ImageLoader.load(head, item.imgUrl, 0);
            abbreviate.setText(item.abbreviate);
            priceTxt.setText(StringUtils.formatPrice(item.price));
            // Sets the price text size in dip from the text_size_hot_price dimension converted by
            // DisplayUtils.getDpByDimen, replacing the size set in the layout.
            priceTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.getDpByDimen(R.dimen.text_size_hot_price));
            priceTxt.setTextColor(AppUtils.getSignColor(getContext(), item.changeOned));
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
