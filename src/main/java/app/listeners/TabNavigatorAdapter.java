/*
 * Builds the tab titles and underline indicators for a MagicIndicator CommonNavigator on several
 * screens, with one instance serving one screen. tabIndex picks the style: 0 to 4 build circle
 * title views and 5 and above build simple pager title views. Styles 0 to 4 also draw a line
 * indicator, while higher values get none. Titles come from items by position. Each title view
 * gets a TabClickListener holding this adapter, its index and a constant that differs per style.
 */
package app.listeners;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.listeners.TabClickListener;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.R;
import com.fennono.token.ui.fragment.CryptosFragment;
import com.fennono.token.ui.fragment.ExchangesFragment;
import com.fennono.token.ui.fragment.ResearchLeftFragment;
import com.fennono.token.ui.fragment.ResearchRightFragment;
import com.fennono.token.ui.fragment.TabHomeFragment;
import com.fennono.token.ui.fragment.TabNewsFragment;
import com.fennono.token.ui.fragment.TabPortfolioFragment;
import com.fennono.token.ui.fragment.TabResearchFragment;
import com.fennono.token.view.CommonSimplePagerTitleView;
import com.fennono.token.view.chart.CommonCircleTabTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    // Selects which screen's tab style is built
    public final int tabIndex;
    /**
     * For styles 1 and up this must be the fragment type the matching case casts it to, or
     * getTitleView throws ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Tab titles in display order; each element is cast to CharSequence when its view is built.
     */
    public final List items;

    public TabNavigatorAdapter(Fragment fragment, ArrayList arrayList, int i) {
        this.tabIndex = i;
        this.fragment = fragment;
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        // Every branch returns the list size, so the count is items.size() for any tabIndex and 0
        // when items is null.
        switch (tabIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                List list = items;
                return list != null ? list.size() : 0;
            default:
                List list2 = items;
                return list2 != null ? list2.size() : 0;
        }
    }

    @Override
    public final float getTitleWeight(int index) {
        // Every screen gives each tab an equal weight of 1.
        return (float) 1;
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        // Each branch builds a fresh indicator on each call, sized in dp through UIUtil.dip2px
        // with the given context.
        switch (tabIndex) {
            case 0: {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Style 0 uses a 20 dp tall line with 4 dp rounded corners.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, (double) 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, (double) 4));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.text_info_title));
                return linePagerIndicator;
            }
            case 1:
            case 2:
            case 3:
            case 4:
                LinePagerIndicator linePagerIndicator2 = new LinePagerIndicator(context);
                // Styles 1 to 4 share a 26 dp tall line with 6 dp corners and a different colour
                // from style 0.
                linePagerIndicator2.setLineHeight(UIUtil.dip2px(context, (double) 26));
                linePagerIndicator2.setRoundRadius(UIUtil.dip2px(context, (double) 6));
                linePagerIndicator2.setColors(ContextCompat.getColor(context, R.color.vp_text_divide));
                return linePagerIndicator2;
            default:
                // Any tabIndex of 5 or more returns null, so those screens get no indicator view.
                return null;
        }
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        // index must be within items, since items.get(index) runs in every branch.
        switch (tabIndex) {
            case 0: {
                CommonCircleTabTitleView commonCircleTabTitleView = new CommonCircleTabTitleView(context);
                // Only style 0 draws its titles bold.
                commonCircleTabTitleView.setBold(true);
                // Style 0 reads its colours from the passed context, while the other styles go
                // through the fragment's context.
                commonCircleTabTitleView.setNormalColor(ContextCompat.getColor(context, R.color.text_info_view));
                commonCircleTabTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.vp_text_divide));
                // Size unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value from getDpByDimen is
                // applied in dp.
                commonCircleTabTitleView.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_t_3));
                commonCircleTabTitleView.setText((CharSequence) items.get(index));
                // Style 0 passes 5 to TabClickListener; each later style passes the next value, up
                // to 13 in the default branch.
                commonCircleTabTitleView.setOnClickListener(new TabClickListener(this, index, 5));
                return commonCircleTabTitleView;
            }
            case 1: {
                CommonCircleTabTitleView commonCircleTabTitleView2 = new CommonCircleTabTitleView(context);
                // Style 1 requires a CryptosFragment; its selected colour is text_report_head,
                // unlike style 0.
                commonCircleTabTitleView2.setNormalColor(ContextCompat.getColor(((CryptosFragment) fragment).getContext(), R.color.text_info_view));
                commonCircleTabTitleView2.setSelectedColor(ContextCompat.getColor(((CryptosFragment) fragment).getContext(), R.color.text_report_head));
                commonCircleTabTitleView2.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_t_3));
                commonCircleTabTitleView2.setText((CharSequence) items.get(index));
                commonCircleTabTitleView2.setOnClickListener(new TabClickListener(this, index, 6));
                return commonCircleTabTitleView2;
            }
            case 2: {
                CommonCircleTabTitleView commonCircleTabTitleView3 = new CommonCircleTabTitleView(context);
                // Style 2 needs an ExchangesFragment and otherwise matches style 1 apart from its
                // click constant.
                commonCircleTabTitleView3.setNormalColor(ContextCompat.getColor(((ExchangesFragment) fragment).getContext(), R.color.text_info_view));
                commonCircleTabTitleView3.setSelectedColor(ContextCompat.getColor(((ExchangesFragment) fragment).getContext(), R.color.text_report_head));
                commonCircleTabTitleView3.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_t_3));
                commonCircleTabTitleView3.setText((CharSequence) items.get(index));
                commonCircleTabTitleView3.setOnClickListener(new TabClickListener(this, index, 7));
                return commonCircleTabTitleView3;
            }
            case 3: {
                CommonCircleTabTitleView commonCircleTabTitleView4 = new CommonCircleTabTitleView(context);
                // Style 3 needs a ResearchLeftFragment.
                commonCircleTabTitleView4.setNormalColor(ContextCompat.getColor(((ResearchLeftFragment) fragment).getContext(), R.color.text_info_view));
                commonCircleTabTitleView4.setSelectedColor(ContextCompat.getColor(((ResearchLeftFragment) fragment).getContext(), R.color.text_report_head));
                commonCircleTabTitleView4.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_t_3));
                commonCircleTabTitleView4.setText((CharSequence) items.get(index));
                commonCircleTabTitleView4.setOnClickListener(new TabClickListener(this, index, 8));
                return commonCircleTabTitleView4;
            }
            case 4: {
                CommonCircleTabTitleView commonCircleTabTitleView5 = new CommonCircleTabTitleView(context);
                // Style 4 needs a ResearchRightFragment.
                commonCircleTabTitleView5.setNormalColor(ContextCompat.getColor(((ResearchRightFragment) fragment).getContext(), R.color.text_info_view));
                commonCircleTabTitleView5.setSelectedColor(ContextCompat.getColor(((ResearchRightFragment) fragment).getContext(), R.color.text_report_head));
                commonCircleTabTitleView5.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_t_3));
                commonCircleTabTitleView5.setText((CharSequence) items.get(index));
                commonCircleTabTitleView5.setOnClickListener(new TabClickListener(this, index, 9));
                return commonCircleTabTitleView5;
            }
            case 5: {
                // Styles from 5 up switch to CommonSimplePagerTitleView with the
                // setting_item_title normal colour.
                CommonSimplePagerTitleView commonSimplePagerTitleView = new CommonSimplePagerTitleView(context);
                // Style 5 needs a TabHomeFragment and is the only simple style selected in the
                // primary colour.
                commonSimplePagerTitleView.setNormalColor(ContextCompat.getColor(((TabHomeFragment) fragment).getContext(), R.color.setting_item_title));
                commonSimplePagerTitleView.setSelectedColor(ContextCompat.getColor(((TabHomeFragment) fragment).getContext(), R.color.primary));
                // Style 5 uses the text_size_s_2 dimension, while styles 6 and above use
                // text_size_s_1.
                commonSimplePagerTitleView.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_s_2));
                // Style 5 alone adds horizontal padding of view_margin_width_m_1 on each side and
                // no vertical padding.
                commonSimplePagerTitleView.setPadding(((TabHomeFragment) fragment).getResources().getDimensionPixelSize(R.dimen.view_margin_width_m_1), 0,
                        ((TabHomeFragment) fragment).getResources().getDimensionPixelSize(R.dimen.view_margin_width_m_1), 0);
                commonSimplePagerTitleView.setText((CharSequence) items.get(index));
                commonSimplePagerTitleView.setOnClickListener(new TabClickListener(this, index, 10));
                return commonSimplePagerTitleView;
            }
            case 6: {
                CommonSimplePagerTitleView commonSimplePagerTitleView2 = new CommonSimplePagerTitleView(context);
                // Style 6 needs a TabNewsFragment and uses text_info_view as its selected colour.
                commonSimplePagerTitleView2.setNormalColor(ContextCompat.getColor(((TabNewsFragment) fragment).getContext(), R.color.setting_item_title));
                commonSimplePagerTitleView2.setSelectedColor(ContextCompat.getColor(((TabNewsFragment) fragment).getContext(), R.color.text_info_view));
                commonSimplePagerTitleView2.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_s_1));
                commonSimplePagerTitleView2.setText((CharSequence) items.get(index));
                commonSimplePagerTitleView2.setOnClickListener(new TabClickListener(this, index, 11));
                return commonSimplePagerTitleView2;
            }
            case 7: {
                CommonSimplePagerTitleView commonSimplePagerTitleView3 = new CommonSimplePagerTitleView(context);
                // Style 7 needs a TabPortfolioFragment and is styled like style 6.
                commonSimplePagerTitleView3.setNormalColor(ContextCompat.getColor(((TabPortfolioFragment) fragment).getContext(), R.color.setting_item_title));
                commonSimplePagerTitleView3.setSelectedColor(ContextCompat.getColor(((TabPortfolioFragment) fragment).getContext(), R.color.text_info_view));
                commonSimplePagerTitleView3.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_s_1));
                commonSimplePagerTitleView3.setText((CharSequence) items.get(index));
                commonSimplePagerTitleView3.setOnClickListener(new TabClickListener(this, index, 12));
                return commonSimplePagerTitleView3;
            }
            default: {
                // The default covers tabIndex 8 and any other value not matched above, and casts
                // the fragment to TabResearchFragment.
                CommonSimplePagerTitleView commonSimplePagerTitleView4 = new CommonSimplePagerTitleView(context);
                commonSimplePagerTitleView4.setNormalColor(ContextCompat.getColor(((TabResearchFragment) fragment).getContext(), R.color.setting_item_title));
                commonSimplePagerTitleView4.setSelectedColor(ContextCompat.getColor(((TabResearchFragment) fragment).getContext(), R.color.text_info_view));
                commonSimplePagerTitleView4.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_s_1));
                commonSimplePagerTitleView4.setText((CharSequence) items.get(index));
                commonSimplePagerTitleView4.setOnClickListener(new TabClickListener(this, index, 13));
                return commonSimplePagerTitleView4;
            }
        }
    }
}
