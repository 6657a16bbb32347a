/*
 * Shows recommended coins in the add-to-watchlist list, each row with icon, symbol, price, a
 * colored change badge and a checkbox mirroring the item's checked flag. refreshPrices updates the
 * bound items in place from the shared PriceCache and then redraws the whole list. This means new
 * prices reach the rows by mutating the items, not by replacing the data.
 */
package com.fennono.token.adaper;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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

/**
 * 自选添加
 * */
public class SelfCheckLeftRecommendAdapter extends TIQuickAdapter {

    public SelfCheckLeftRecommendAdapter() {
        super(R.layout.item_self_check_left_recommend, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        BaseViewHolder helper = holder;
        CoinInfoBean item = (CoinInfoBean) o;
        // A null item leaves the row as it was last bound, since nothing here resets the views.
        if (item == null) return;

        SimpleDraweeView tpc_ct = helper.getView(R.id.articleImage);
        TextView tv_symbol = helper.getView(R.id.tv_symbol);
        TextView tv_price = helper.getView(R.id.tv_price);
        TagTextRubikView marketChange = helper.getView(R.id.market_change);

        ImageLoader.load(tpc_ct, item.imgUrl, 0);

        tv_symbol.setText(item.abbreviate);
        tv_price.setText(StringUtils.formatPrice(item.price));
        marketChange.setText(StringUtils.formatPercent(item.changeOned));
        // The same changeOned value drives the text, color and background, so the badge color
        // always follows its sign as judged by AppUtils.
        marketChange.setTextColor(AppUtils.getSignColor(getContext(), item.changeOned));
        marketChange.setBackground(AppUtils.getSignDrawable(getContext(), item.changeOned));

        CheckBox checked = helper.getView(R.id.checked);
        // The checkbox only reflects item.checked; nothing in this adapter writes the box state
        // back to the item.
        checked.setChecked(item.checked);
    }

    /**
     * 刷新现货或合约价格
     *
     * @param isSecond 现货或合约价格
     */
    public final void refreshPrices(String isSecond) {
        // Walks the data items by data index through getItem, so header rows are not part of this
        // loop.
        int count = super.getDefItemCount();
        for (int i = 0; i < count; i++) {
            CoinInfoBean child = (CoinInfoBean) getItem(i);
            if (child == null) continue;

            Price24H latestData = PriceCache.getInstance().getTicker(child.cid);

            // An item is updated only when the cache has a ticker for its cid and its isSecond
            // equals the argument. Rows of the other isSecond kind keep their values, and
            // TextUtils.equals treats two nulls as equal.
            if (latestData != null && TextUtils.equals(isSecond, child.isSecond)) {
                // Empty cache fields never overwrite. For example, a ticker with price "" and
                // changed "1.2" updates only changeOned.
                if (!TextUtils.isEmpty(latestData.changed))
                    child.changeOned = latestData.changed;

                if (!TextUtils.isEmpty(latestData.price))
                    child.price = latestData.price;
            }
        }

        // The whole list is redrawn once, after every item has been merged, rather than per
        // changed row.
        notifyDataSetChanged();
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
