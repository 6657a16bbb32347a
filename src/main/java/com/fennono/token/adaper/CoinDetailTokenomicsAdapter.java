/*
 * Binds one funding round per row: the date from DateUtils.getTokenomicsTime, type, valuation,
 * amount raised, price, and a comma-separated investor list. fundType "1" shows Equity, and any
 * other value, null included, shows Token Sale.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinTokenomicsBean;

import java.util.List;

public class CoinDetailTokenomicsAdapter extends TIQuickAdapter<CoinTokenomicsBean, TIViewHolder> implements LoadMoreModule{

    public CoinDetailTokenomicsAdapter() {
        super(R.layout.item_coin_detail_tokenomics, null);
    }

    @Override
    public final void convert(@NonNull TIViewHolder helper, CoinTokenomicsBean data, int position, @Nullable View view) {
        if (data != null) {
            helper.setText(R.id.tv_date, DateUtils.getTokenomicsTime(data.fundDate));
            helper.setText(R.id.tv_type, "1".equals(data.fundType) ? "Equity" : "Token Sale");
            helper.setText(R.id.tv_valuation, StringUtils.getFormatNumMaxPrice(data.fundValuation));
            helper.setText(R.id.tv_raise_fund, StringUtils.getFormatNumMaxPrice(data.raiseFund));
            helper.setText(R.id.tv_course, StringUtils.getFormatNumMaxPrice(data.financingPrice));
            // Names are joined with ", " and the trailing separator is cut: names A and B build
            // "A, B, " and become "A, B". A null or empty list leaves the text empty, which also
            // clears a recycled row.
            List<CoinTokenomicsBean.InvestorListShowBean> investorList = data.investorListShow;
            String investors = "";
            if (investorList != null && investorList.size() != 0) {
                for (CoinTokenomicsBean.InvestorListShowBean _ins : investorList) {
                    investors += (_ins.investorName + ", ");
                }
                // The size check guarantees that at least one ", " was appended, so the length
                // here is at least 2.
                investors = investors.substring(0, investors.length() - 2);
            }
            helper.setText(R.id.tv_investors, investors);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
