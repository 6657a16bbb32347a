/*
 * Binds investor rows: each non-null InvestorBean shows its logo in the avatar image view and its
 * investorName in the name text, using the item_coin_detail_ins layout passed to the base adapter.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.InvestorBean;

public class CoinDetailInvestorsAdapter extends TIQuickAdapter<InvestorBean, TIViewHolder> implements LoadMoreModule{
    public CoinDetailInvestorsAdapter() {
        super(R.layout.item_coin_detail_ins, null);
    }

    @Override
    public final void convert(@NonNull TIViewHolder holder, InvestorBean data, int position, @Nullable View view) {
        // A null entry sets nothing, so a recycled row keeps whatever logo and name it showed
        // before.
        if (data != null) {
            SimpleDraweeView logoV = holder.getView(R.id.avatar);
            ImageLoader.load(logoV, data.logo, 0);
            holder.setText(R.id.name, data.investorName);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
