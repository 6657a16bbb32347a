/*
 * Shows coin rows with a logo, abbreviation, name, formatted price, a one-day change and a rating
 * tag. Each call to convert fills one row from a CoinInfoBean and skips a null bean. The change
 * text and the tag both take their colours from AppUtils helpers that read the bean's values.
 */
package com.fennono.token.adaper;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TextRubikView;

public class InvestorCoinAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> implements LoadMoreModule {

    public InvestorCoinAdapter() {
        super(R.layout.item_investor_coin, null);
    }

    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean bean, int position, View view) {
        if (bean != null) {
            ImageLoader.load(holder.getView(R.id.image), bean.imgUrl, 0);
            holder.setText(R.id.coin_abbreviate, bean.abbreviate);
            holder.setText(R.id.coin_name, bean.name);
            holder.setText(R.id.coin_price, StringUtils.formatPrice(bean.currentPrice));
            holder.setText(R.id.rubik, StringUtils.formatPercent(bean.changeOned));
            ((TextRubikView) holder.getView(R.id.rubik)).setTextColor(AppUtils.getSignColor(getContext(), bean.changeOned));
            // Tag background and text colours both come from the level, so a row whose level is
            // empty still gets colours for its fallback label.
            holder.setBackgroundColor(R.id.tag_income, AppUtils.getLevelColor(getContext(), bean.level));
            holder.setTextColor(R.id.tag_income, AppUtils.getNeutralColor(getContext(), bean.level));
            // A null or empty level shows the rating_na string instead of a blank tag.
            holder.setText(R.id.tag_income, TextUtils.isEmpty(bean.level) ? getContext().getResources().getString(R.string.rating_na) : bean.level);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
