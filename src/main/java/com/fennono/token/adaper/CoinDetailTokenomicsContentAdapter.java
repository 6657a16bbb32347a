/*
 * Binds the figures part of a funding round row: valuation, amount raised, price and the joined
 * investor names, with no date or type. The investor join matches CoinDetailTokenomicsAdapter:
 * each name plus ", ", then the last two characters removed.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinTokenomicsBean;

import java.util.List;

public class CoinDetailTokenomicsContentAdapter extends TIQuickAdapter<CoinTokenomicsBean, TIViewHolder> implements LoadMoreModule{

    @Override
    public final void convert(@NonNull TIViewHolder helper, CoinTokenomicsBean data, int position, @Nullable View view) {
        if (data != null) {
            helper.setText(R.id.tv_valuation, StringUtils.getFormatNumMaxPrice(data.fundValuation));
            helper.setText(R.id.tv_raise_fund, StringUtils.getFormatNumMaxPrice(data.raiseFund));
            helper.setText(R.id.tv_course, StringUtils.getFormatNumMaxPrice(data.financingPrice));
            List<CoinTokenomicsBean.InvestorListShowBean> investorList = data.investorListShow;
            String investors = "";
            // A null or empty list gives an empty string. A single investor A builds "A, ", which
            // is trimmed to "A".
            if (investorList != null && investorList.size() != 0) {
                for (CoinTokenomicsBean.InvestorListShowBean _ins : investorList) {
                    investors += (_ins.investorName + ", ");
                }
                investors = investors.substring(0, investors.length() - 2);
            }
            helper.setText(R.id.tv_investors, investors);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Protected, with layout id 0 and null data, so it is created only by subclasses or
     * same-package code.
     */
    protected CoinDetailTokenomicsContentAdapter() {
        super(0, null);
    }
}
