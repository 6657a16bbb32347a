/*
 * Binds coin search results with an add button that shows whether the coin is already in either of
 * two caller-supplied lists, portfolioCoins and secondaryCoins. Both lists must be assigned before
 * rows bind, because convert iterates them directly. The rows form one card, with a rounded top on
 * the first data row and a rounded bottom on the last. Price and change come from PriceCache, with
 * the bean's values as fallback.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
import com.fennono.token.utils.ImageLoader;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;

import app.price.PriceCache;

import java.util.List;

public class SearchPortfolioCoinAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> {
    /**
     * Set by the caller and checked after portfolioCoins when choosing the add button icon.
     */
    public List<CoinInfoBean> secondaryCoins;

    public SearchPortfolioCoinAdapter() {
        super(R.layout.item_search_portfolio_coin, null);
    }

    public final String getCoinChangeText(CoinInfoBean item) {
        String change = PriceCache.getInstance().getChange(item.id);
        if (TextUtils.isEmpty(change)) {
            return item.changeOned;
        }
        return change;
    }

    /**
     * Set by the caller and checked first when choosing the add button icon.
     */
    public List<CoinInfoBean> portfolioCoins;

    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean item, int position, View itemView) {
        // Header rows are subtracted so the first data row gets the rounded top. With a single
        // item, that row also equals the last position, but the first branch wins, so it gets only
        // the top shape.
        if (position - getHeaderLayoutCount() == 0) {
            itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_top_ffffff));
        } else if (position == getDefItemCount() - 1 + getHeaderLayoutCount()) {
            itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff_bottom));
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        }
        holder.setGone(R.id.line, position == getItemCount() + getHeaderLayoutCount() - 1);

        SimpleDraweeView head = (SimpleDraweeView) holder.getView(R.id.coin_icon);
        TextView abbreviate = (TextView) holder.getView(R.id.abbreviate);
        TextView name = (TextView) holder.getView(R.id.coin_name);
        TextView priceTxt = (TextView) holder.getView(R.id.priceTxt);
        TextView changeTxt = (TextView) holder.getView(R.id.changeTxt);

        abbreviate.setText(item.abbreviate);
        name.setText(item.name);

        // The coin counts as added when it is in either list
        boolean added = false;
        for (CoinInfoBean bean : portfolioCoins) {
            // Coins are compared by the key StringUtils.getCoinId builds from id and cid, not by
            // object identity. The first match ends the search.
            String id = StringUtils.getCoinId(bean.id, bean.cid);
            String itemId = StringUtils.getCoinId(item.id, item.cid);
            if (id.equals(itemId)) {
                added = true;
                break;
            }
        }
        if (!added) {
            for (CoinInfoBean bean : secondaryCoins) {
                String id = StringUtils.getCoinId(bean.id, bean.cid);
                String itemId = StringUtils.getCoinId(item.id, item.cid);
                if (id.equals(itemId)) {
                    added = true;
                    break;
                }
            }
        }


        // A coin found in either list shows the finished icon; any other coin shows the add icon.
        holder.setImageResource(R.id.addButton, added ? R.mipmap.icon_finish_portfolio : R.mipmap.icon_add_portfolio);
        // Uses the cached price by id, falling back to currentPrice when the cache value is empty
        // or null.
        String price = PriceCache.getInstance().getPrice(item.id);
        if (TextUtils.isEmpty(price)) {
            price = item.currentPrice;
        }
        priceTxt.setText(StringUtils.formatPrice(price));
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
