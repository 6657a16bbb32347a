/*
 * Shows recommended coins with icon, seven-day price line image, abbreviation, one-day change and
 * price. updatePrices refreshes the list in place from PriceCache. For each item whose isSecond
 * matches the caller's value, it copies the non-empty change and price from the cached ticker into
 * the bean. A single notifyDataSetChanged then rebinds every row, and convert reads the updated
 * fields.
 */
package com.fennono.token.adaper;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

import app.price.PriceCache;

public class CoinDetailRecommendCoinAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> implements LoadMoreModule{

    public CoinDetailRecommendCoinAdapter() {
        super(R.layout.list_item_recommend_coin, null);
    }

    /**
     * Beans are changed in place, so the new values survive later rebinds. Items without a cached
     * ticker, or with a different isSecond, keep their old values. TextUtils.equals treats two
     * nulls as equal, so a null argument updates the items whose isSecond is null.
     */
    public final void updatePrices(String mainSideSecond) {
        for (int i = 0; i < getDefItemCount(); i++) {
            CoinInfoBean timeRate = getItem(i);
            if (null == timeRate) {
                continue;
            }
            // The cache key is built by StringUtils.getCoinId from both id and cid.
            Price24H tick = PriceCache.getInstance().getTicker(StringUtils.getCoinId(timeRate.id, timeRate.cid));
            if (null != tick && TextUtils.equals(mainSideSecond, timeRate.isSecond)) {
                // Empty ticker fields are skipped, so they never blank a value already shown.
                if (!TextUtils.isEmpty(tick.changed)) {
                    timeRate.changeOned = tick.changed;
                }
                if (!TextUtils.isEmpty(tick.price)) {
                    timeRate.price = tick.price;
                }
            }
        }
        // Runs once after the loop, even when nothing changed, and rebinds all rows.
        notifyDataSetChanged();
    }

    @Override
    public final void convert(@NonNull TIViewHolder helper, CoinInfoBean item, int position, @Nullable View view) {
        // There is no null check here, so every item in the list must be non-null.
        SimpleDraweeView icon = helper.getView(R.id.coin_icon);
        ImageView price7dImage = helper.getView(R.id.price7dImage);
        //币图标
        ImageLoader.load(icon, item.imgUrl, 0);
        ImageLoader.loadPriceLine(getContext(), price7dImage, item.price7dImage);

        //币名称
        helper.setText(R.id.abbreviate, item.abbreviate);


        TagTextRubikView changeOneDView = helper.getView(R.id.rate);
        //涨跌幅和币价格
        changeOneDView.setText(StringUtils.formatPercent(item.changeOned));
        // Text, text color and background all derive from changeOned, so the sign styling matches
        // the percent shown.
        changeOneDView.setTextColor(AppUtils.getSignColor(getContext(), item.changeOned));
        changeOneDView.setBackground(AppUtils.getSignDrawable(getContext(), item.changeOned));
        helper.setText(R.id.priceTxt, StringUtils.formatPrice(item.price));
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
