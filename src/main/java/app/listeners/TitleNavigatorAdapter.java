/*
 * Builds the tab titles and the indicator for a magicindicator CommonNavigator from a list of
 * titles, in one of two styles chosen by type. Type 0 makes circle tab titles in the primary
 * colour at 14px, weighted by title length. Any other type makes line pager titles at 16px that
 * turn from the summary colour to the primary colour, each with weight 1. Every title forwards its
 * clicks through a MultiClickListener that holds this adapter, the title's index and the
 * FragmentContainerHelper.
 */
package app.listeners;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.click.MultiClickListener;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.token.R;
import com.fennono.token.view.CommonLinePagerTitleView;
import com.fennono.token.view.chart.CommonCircleTabTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    public final int type;
    /**
     * The list passed in is stored by reference. It must hold CharSequence values for the titles,
     * and String values when type 0 computes weights.
     */
    public final List items;
    public final FragmentContainerHelper clickListener;
    public final BaseFragment fragment;

    public TitleNavigatorAdapter(BaseFragment fragment, ArrayList items, FragmentContainerHelper clickListener, int type) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // Both branches return the item count, or 0 when the list is null.
        int type = this.type;
        int count = 0;
        switch (type) {
            case 0: {
                List items = this.items;
                return items != null ? items.size() : count;
            }
            default:{
                List items = this.items;
                return items != null ? items.size() : count;
            }
        }
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        switch (this.type) {
            case 0: {
                CommonCircleTabTitleView titleView = new CommonCircleTabTitleView(context);
                titleView.setPaddingHorizontal(1.0f);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.text_primary));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.text_primary));
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension value is applied as dp.
                titleView.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.font_14px));
                titleView.setText((CharSequence) items.get(index));
                // Type 0 titles pass 6 as the last MultiClickListener argument, and other types
                // pass 7.
                titleView.setOnClickListener(new MultiClickListener(this, index, clickListener, 6));
                return titleView;
            }
            default: {
                CommonLinePagerTitleView titleView = new CommonLinePagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.text_summary));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.text_primary));
                // Other types drop all padding, where type 0 sets a horizontal padding of 1.0.
                titleView.setPadding(0, 0, 0, 0);
                titleView.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.font_16px));
                titleView.setText((CharSequence) items.get(index));
                titleView.setOnClickListener(new MultiClickListener(this, index, clickListener, 7));
                return titleView;
            }
        }
    }

    @Override
    public LinePagerIndicator getIndicator(Context context) {
        switch (this.type) {
            case 0: {
                // Both branches draw the same indicator: a 20dp line with 3dp rounded corners in
                // purple_pink.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setColors(ContextCompat.getColor(context, R.color.purple_pink));
                return indicator;
            }
            default: {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setColors(ContextCompat.getColor(context, R.color.purple_pink));
                return indicator;
            }
        }
    }

    @Override
    public float getTitleWeight(int index) {
        int type = this.type;
        float weight = 1.0f;
        switch (type) {
            case 0: {
                // Tab width follows the length of its title
                List items = this.items;
                // For example, "BTC" gets 3 + 2 = 5 and "Ethereum" gets 8 + 2 = 10, so the longer
                // title gets twice the weight. A null or empty list falls back to 1.0, and
                // otherwise index must lie within the list.
                return items != null && items.size() > 0 ? ((String) items.get(index)).length() + 2 : weight;
            }
            default:return 1.0f;
        }
    }
}
