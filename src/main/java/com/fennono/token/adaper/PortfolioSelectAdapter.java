/*
 * Shows portfolio choices with a position-based badge icon and a name. A check mark appears on the
 * row whose id equals the public selectedId, so after changing selectedId the rows must be rebound
 * for the mark to move.
 */
package com.fennono.token.adaper;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.utils.AppUtils;

public class PortfolioSelectAdapter extends TIQuickAdapter<PortfolioHeadBean, TIViewHolder> implements LoadMoreModule {

    public String selectedId;

    public PortfolioSelectAdapter() {
        super(R.layout.item_portfoilo_select, null);
    }

    @Override
    public final void convert(TIViewHolder holder, PortfolioHeadBean bean, int holderPosition, View view) {
        if (bean != null) {
            // Positions 0 through 5 index AppUtils.badgeIcons, and any later position uses
            // ic_portfolio_def. For example, position 2 takes badgeIcons[2] and position 7 gets
            // the default.
            holder.getView(R.id.icon)
                    .setBackground(
                            ContextCompat.getDrawable(getContext(),
                                    (holderPosition >= 0 && holderPosition <= 5) ?
                                            AppUtils.badgeIcons[holderPosition] : R.drawable.ic_portfolio_def)
                    );
            holder.setText(R.id.name, bean.name);
            // Shows the mark only when ids match, so a null selectedId leaves every row unchecked.
            holder.setGone(androidx.appcompat.R.id.checked, !bean.id.equals(selectedId));
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
