/*
 * Feeds a MagicIndicator CommonNavigator. getCount sizes the strip from titles, getIndicator draws
 * the bar behind the selected tab, and getTitleView builds each tab. Every title's click goes
 * through a MultiClickListener of kind 4 that holds this controller, the tab index and the shared
 * FragmentContainerHelper. That lets the click handler update both the indicator and the page's
 * range query.
 */
package app.ui.listeners;

import com.fennono.token.R;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.click.MultiClickListener;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.view.chart.CommonCircleTabTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Time-range tabs of the exchange volume chart: a title click (MultiClickListener kind 4) selects the
 * tab, sets the page's queryType and reloads the chart.
 */
public final class TimeRangeController extends CommonNavigatorAdapter {
    public final ExchangeDetailActivity page;
    public final List titles;
    public final FragmentContainerHelper indicatorHelper;

    public TimeRangeController(ExchangeDetailActivity page, List titles, FragmentContainerHelper indicatorHelper) {
        this.page = page;
        this.titles = titles;
        this.indicatorHelper = indicatorHelper;
    }

    @Override
    public final int getCount() {
        // A null title list gives an empty strip instead of a NullPointerException.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A 20dp height with a 4dp corner radius makes the indicator a rounded bar rather than a
        // thin underline.
        indicator.setLineHeight(UIUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
        indicator.setColors(ContextCompat.getColor(context, R.color.main_light));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        CommonCircleTabTitleView titleView = new CommonCircleTabTitleView(context);
        // Padding is zeroed, so the title's size comes from its text alone.
        titleView.setPadding(0, 0, 0, 0);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.text_dark));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.main_color));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimen, read back as a dp number, is
        // applied as dp.
        titleView.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
        // Titles is a raw list, so each element must be a CharSequence or this cast fails.
        titleView.setText((CharSequence) titles.get(index));
        titleView.setOnClickListener(new MultiClickListener(this, index, indicatorHelper, 4));
        return titleView;
    }
}
