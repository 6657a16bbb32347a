/*
 * Shows a portfolio's coin list as one rounded card, with each row's background picked by its
 * position. Each row shows price, a one-day change and, for coins with holdings, balance and
 * amount. Two public flags, selectMode and hideAmounts, shape every bind: one shows the checkboxes
 * and the other masks the amounts. The background is set before the null check, so even a row with
 * no bean gets its card shape.
 */
package com.fennono.token.adaper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;

public class PortfolioListAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> {

    public boolean selectMode = false;

    public boolean hideAmounts = false;

    public PortfolioListAdapter() {
        super(R.layout.item_portfolio_detail_list, null);
    }

    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean bean, int holderPosition, View view) {
        // Background by position: a single row is rounded all round, the first is rounded on top,
        // the last on the bottom, and middle rows are plain. With three rows, positions 0, 1 and 2
        // get top, plain and bottom.
        if (getDefItemCount() == 1) {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cd_ffffff_12_bg_round));
        } else if (holderPosition == 0) {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cd_ffffff_12_bg_round_top));
        } else if (holderPosition == getDefItemCount() - 1) {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cd_ffffff_12_bg_round_bottom));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_fffffffff));
        }
        if (bean != null) {
            // Hides the divider on the last row, where the card's bottom rounding ends the list
            // instead.
            holder.setGone(R.id.line, holderPosition == getDefItemCount() - 1);
            holder.setVisible(R.id.coin_name, true);
            holder.setVisible(R.id.coin_change, true);
            SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.image);
            TextView change = (TextView) holder.getView(R.id.coin_change);
            holder.setText(R.id.coin_abbreviate, bean.abbreviate);
            holder.setText(R.id.coin_name, bean.name);
            holder.setText(R.id.coin_price, StringUtils.formatPrice(bean.price));
            holder.setGone(androidx.appcompat.R.id.checked, !selectMode);
            // A holding of zero shows the add view and hides the balance, amount and empty_tips
            // views. A non-zero holding does the reverse.
            holder.setGone(com.taobao.accs.R.id.add, bean.getNumbers() != 0);
            holder.setGone(R.id.coin_balance, bean.getNumbers() == 0);
            holder.setGone(R.id.coin_balance_val, bean.getNumbers() == 0);
            holder.setGone(R.id.empty_tips, bean.getNumbers() == 0);
            // Balance texts are written only for non-zero holdings. A row with zero holdings keeps
            // any old text in its hidden balance views.
            if (bean.getNumbers() != 0) {
                // Balance is price × numbers as a double, turned into a string before formatting.
                // For example, 2.5 and 4 give "10.0".
                String balance = hideAmounts ? "****" : StringUtils.getFormatNumMaxPrice(String.valueOf(bean.getPrice() * bean.getNumbers()));
                holder.setText(R.id.coin_balance, balance);
                holder.setText(R.id.coin_balance_val,
                        hideAmounts ? "**" : StringUtils.getFormatPortfolioNum(bean.numbers));
            }
            change.setText(StringUtils.formatPercent(bean.change24h));
            change.setTextColor(AppUtils.getSignColor(getContext(), bean.change24h));
            change.setBackground(AppUtils.getSignDrawable(getContext(), bean.change24h));
            // 设置 logo
            ImageLoader.load(imageView, bean.imgUrl, 0);
            CheckBox checkBox = holder.getView(androidx.appcompat.R.id.checked);
            // The checkbox always mirrors bean.checked, so a recycled row never shows the previous
            // bean's selection.
            checkBox.setChecked(bean.checked);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
