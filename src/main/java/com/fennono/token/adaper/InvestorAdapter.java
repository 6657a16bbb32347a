/*
 * Shows investor rows, each with a logo, a name and, unless mode is 1, a comma-separated list of
 * the investor's currency names. The base adapter calls convert once per visible row with the
 * row's position. The public mode field is shared state: set it before rows are bound, because it
 * decides whether the count view and the name list show.
 */
package com.fennono.token.adaper;

import app.text.StringHelper;

import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.InvestorBean;

import java.util.List;

public class InvestorAdapter extends TIQuickAdapter<InvestorBean, TIViewHolder> implements LoadMoreModule {

    public int mode = 0;

    public InvestorAdapter() {
        super(R.layout.item_investor_investor, null);
    }

    @Override
    public final void convert(TIViewHolder holder, InvestorBean bean, int position, View view) {
        // Hides the divider on the last data row only, so the list ends without a trailing line.
        holder.setGone(R.id.line, position == getDefItemCount() - 1);
        if (bean != null) {
            ImageLoader.load(holder.getView(R.id.image), bean.logo, 0);
            holder.setText(R.id.name, bean.investorName);
            // With mode 1, both the count view and the name text are gone, and the name string is
            // never built.
            holder.setGone(R.id.count, mode == 1);
            holder.setGone(com.google.android.material.R.id.container, mode == 1);
            if (mode != 1) {
                String names = "";
                List<InvestorBean.SimpleCurrencyVoListBean> list = bean.simpleCurrencyVoList;
                // An empty or null list leaves names as "", so the trim below never runs on a
                // string too short for it.
                if (list != null && list.size() != 0) {
                    for (InvestorBean.SimpleCurrencyVoListBean s : list) {
                        names = StringHelper.concat(StringHelper.builderOf(names), s.name, ", ");
                    }
                    // Each pass adds a name followed by ", ", so the last two characters are cut
                    // off: A and B give "A, B, " and then "A, B".
                    names = names.substring(0, names.length() - 2);
                }
                holder.setText(com.google.android.material.R.id.container, names);
            }
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
