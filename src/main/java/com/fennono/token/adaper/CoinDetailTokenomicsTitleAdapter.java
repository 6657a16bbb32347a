/*
 * Binds the heading of a funding round row: the fund date as yyyy-MM-dd, and Equity for fundType
 * "1" or Token Sale for anything else. Unlike CoinDetailTokenomicsAdapter, the date goes through
 * timeStamp2Date rather than getTokenomicsTime.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinTokenomicsBean;

public class CoinDetailTokenomicsTitleAdapter extends TIQuickAdapter<CoinTokenomicsBean, TIViewHolder> implements LoadMoreModule{

    @Override
    public final void convert(@NonNull TIViewHolder helper, CoinTokenomicsBean data, int position, @Nullable View view) {
        if (data != null) {
            helper.setText(R.id.tv_date, DateUtils.timeStamp2Date(data.fundDate, "yyyy-MM-dd"));
            helper.setText(R.id.coin_name, "1".equals(data.fundType) ? "Equity" : "Token Sale");
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Protected, with layout id 0 and null data, for subclasses or same-package code.
     */
    protected CoinDetailTokenomicsTitleAdapter() {
        super(0, null);
    }
}
