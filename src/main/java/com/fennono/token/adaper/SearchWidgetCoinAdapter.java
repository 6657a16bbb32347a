/*
 * Binds coin search results into rows of item_search_widget_coin, showing each coin's icon,
 * abbreviated symbol and name. convert hides the divider on the last row and loads the icon with a
 * size argument of 0.
 */
package com.fennono.token.adaper;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;

public class SearchWidgetCoinAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> {
    public SearchWidgetCoinAdapter() {
        super(R.layout.item_search_widget_coin, null);
    }

    @Override
    public final void convert(TIViewHolder helper, CoinInfoBean item, int position, View convertView) {
        TIViewHolder tiViewHolder = (TIViewHolder) helper;
        CoinInfoBean coinInfoBean = (CoinInfoBean) item;
        // The last row is found as getItemCount plus header rows minus one; with four items and no
        // headers, position 3 hides the divider.
        boolean isLastItem = position == getItemCount() + getHeaderLayoutCount() - 1;
        tiViewHolder.setGone(R.id.borderView, isLastItem);

        SimpleDraweeView ctIv = (SimpleDraweeView) tiViewHolder.getView(R.id.ctIv);
        TextView symbol = (TextView)tiViewHolder.getView(R.id.symbol);
        TextView name = (TextView)tiViewHolder.getView(R.id.name);

        symbol.setText(coinInfoBean.abbreviate);
        name.setText(coinInfoBean.name);
        ImageLoader.load(ctIv, coinInfoBean.imgUrl, 0);
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
