/*
 * Shows profit-and-loss rows for coin holdings: total value, average price, profit and held
 * amount. When hideBalance is true, each number is replaced with asterisks. The fixed colour rule
 * for profit still applies to the masked text.
 */
package com.fennono.token.adaper;

import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;

public class PortfolioDetailPNLAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> implements LoadMoreModule {

    /**
     * Read on each bind, so changing it only affects rows bound afterwards.
     */
    public boolean hideBalance = false;

    public PortfolioDetailPNLAdapter() {
        super(R.layout.item_portfolio_detail_pnl, null);
    }

    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean bean) {
        if (bean != null) {
            TextView pnlView = (TextView) holder.getView(R.id.coin_pnl);
            holder.setText(R.id.coin_abbreviate, bean.abbreviate);
            // Holding value is price × numbers, worked out with BigDecimalUtil. For example, price
            // 2 and numbers 3 give 6, which is then formatted.
            holder.setText(R.id.coin_price, hideBalance ? "****" :
                    StringUtils.getFormatNumMaxPrice(BigDecimalUtil.mul(bean.price, bean.numbers).toString()));
            holder.setText(R.id.avg_prc, hideBalance ? "****" :
                    StringUtils.formatPrice(bean.pricePerCoin));
            // Profit is formatted with the true option, while holding value above uses the
            // one-argument form.
            holder.setText(R.id.coin_pnl, hideBalance ? "****" :
                    StringUtils.getFormatNumMaxPrice(bean.income, true));
            pnlView.requestLayout();
            holder.setText(R.id.coin_num, hideBalance ? "**" :
                    StringUtils.getFormatPortfolioNum(bean.numbers));
            // Colour follows the sign of income even when the text shows "****".
            pnlView.setTextColor(AppUtils.getSignColor(getContext(), bean.income));
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
