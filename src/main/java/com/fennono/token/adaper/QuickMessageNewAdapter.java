/*
 * Binds a list of quick messages, each drawn as a row inside a day-grouped card, and supports
 * load-more paging. isNewDateGroup compares each item's onlineTime day with the previous item's.
 * convert checks that for the current and next position to pick a rounded-top, rounded-bottom,
 * fully rounded or plain background, and shows the bottom spacer only where a group ends.
 * updatePrices rewrites each attached coin's price and change from the shared PriceCache ticker
 * and then redraws every row, so convert reads those bean fields rather than the cache.
 */
package com.fennono.token.adaper;

import com.fennono.token.utils.ImageLoader;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.R;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TextRubikView;

import app.price.PriceCache;

public class QuickMessageNewAdapter extends TIQuickAdapter<QuickMessageBean, TIViewHolder> implements LoadMoreModule {

    public QuickMessageNewAdapter() {
        super(R.layout.item_quick_message_new, null);
    }

    /**
     * Returns the month split that DateUtils.getMonthByDate produces for the item's onlineTime.
     * With no data or a null item it returns two empty strings, so callers can read [0] and [1]
     * without a check.
     */
    public final String[] getItemMonth(int position) {
        if (getDefItemCount() == 0 || getItem(position) == null) {
            return new String[]{"", ""};
        }

        return DateUtils.getMonthByDate(this.getItem(position).onlineTime);
    }

    // True when the item at this position starts a new day (or lies outside the data range)
    public final boolean isNewDateGroup(int position) {
        if (position == 0) {
            return true;
        }
        // Positions at or past the last data row count as a new group, so convert treats the final
        // row as closing its group. For example, with 5 items and no header, position 5 returns
        // true.
        if (position >= getDefItemCount() + getHeaderLayoutCount()) {
            return true;
        }
        if (getItem(position) == null) {
            return false;
        }
        // Two items fall in the same group when their onlineTime formats to the same yyyy-MM-dd
        // string, so the time of day is ignored.
        boolean currentTimeString = TextUtils.equals(DateUtils.timeStamp2Date(this.getItem(position).onlineTime, "yyyy-MM-dd"), DateUtils.timeStamp2Date(this.getItem(position - 1).onlineTime, "yyyy-MM-dd"));

        return !currentTimeString;
    }

    /**
     * quote is matched against each coin's isSecond, and only coins whose value equals it take the
     * cached ticker. Empty ticker fields leave the old value in place.
     */
    public final void updatePrices(String quote) {
        for (int i = 0; i < getDefItemCount(); i++) {
            QuickMessageBean bean = getItem(i);
            if (bean == null || bean.currencyList == null || bean.currencyList.size() == 0) {
                continue;
            }
            for (int j = 0; j < bean.currencyList.size(); j++) {
                CoinInfoBean coinInfoBean = bean.currencyList.get(j);
                if (coinInfoBean != null) {
                    // The ticker is looked up by the coin's cid.
                    Price24H price24H = PriceCache.getInstance().getTicker(coinInfoBean.cid);
                    if (price24H != null && TextUtils.equals(quote, coinInfoBean.isSecond)) {
                        if (!TextUtils.isEmpty(price24H.changed)) {
                            coinInfoBean.changeOned = price24H.changed;
                        }
                        if (!TextUtils.isEmpty(price24H.price)) {
                            coinInfoBean.price = price24H.price;
                        }
                    }
                }
            }
        }

        // A full refresh rebinds every row, which is needed because convert rebuilds the currency
        // chips from the bean fields just changed.
        notifyDataSetChanged();
    }

    @Override
    public final void convert(TIViewHolder holder, QuickMessageBean item, int position, View itemView) {
        // Card shape depends on where the item sits inside its day group
        boolean hideBottom = true;

        // A row that starts a group and is followed by a new group, or is the last row, is a
        // one-item group and gets all four corners rounded. For example, with items on Mon, Tue,
        // Tue: position 0 is fully rounded, 1 is top-rounded and 2 is bottom-rounded.
        if (isNewDateGroup(position) && (isNewDateGroup(position + 1) || position == getDefItemCount() + getHeaderLayoutCount() - 1)) {
            itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff));
            hideBottom = false;
        } else if (isNewDateGroup(position)) {
            itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_top_ffffff));
        } else if (isNewDateGroup(position + 1) || position == getDefItemCount() + getHeaderLayoutCount() - 1) {
            itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff_bottom));
            hideBottom = false;
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        }

        // Only the last row of a group keeps the bottom spacer; the others hide it so the rows of
        // one card run together.
        holder.setGone(R.id.bottom_view, hideBottom);

        if (item != null) {
            holder.setText(R.id.time, DateUtils.timeStamp2HourMinute(item.onlineTime, null));
            holder.setText(R.id.title, item.title);
            holder.setText(com.taobao.accs.R.id.content, item.html);
            LinearLayout llCurrency = holder.getView(R.id.llCurrency);
            // Chips are cleared before rebuilding because the holder is recycled and would
            // otherwise keep the previous item's coins.
            llCurrency.removeAllViews();
            if (item.currencyList != null && item.currencyList.size() > 0) {
                for (int j = 0; j < item.currencyList.size(); j++) {
                    CoinInfoBean coinInfoBean = item.currencyList.get(j);
                    View clItem = View.inflate(getContext(), R.layout.item_quick_message_price_new, null);
                    ConstraintLayout clContent = (ConstraintLayout) clItem.findViewById(R.id.clContent);
                    SimpleDraweeView head = (SimpleDraweeView) clItem.findViewById(R.id.avatar);
                    TextView currencyTxt = (TextRubikView) clItem.findViewById(R.id.coinContent);
                    // Each chip shows abbreviation, formatted price and formatted change,
                    // separated by two spaces. The text colour and chip background follow the sign
                    // of changeOned through AppUtils.
                    currencyTxt.setText(coinInfoBean.abbreviate + "  " + StringUtils.formatPrice(coinInfoBean.price) + "  " + StringUtils.formatPercent(coinInfoBean.changeOned));
                    currencyTxt.setTextColor(AppUtils.getSignColor(getContext(), coinInfoBean.changeOned));
                    clContent.setBackground(AppUtils.getSignDrawable(getContext(), coinInfoBean.changeOned));
                    ImageLoader.load(head, coinInfoBean.imgUrl, 0);
                    llCurrency.addView(clItem);
                }
            }
        }
    }

    /**
     * Delegates to the base count. The position checks above add getHeaderLayoutCount to this
     * count to find the last data row.
     */
    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
