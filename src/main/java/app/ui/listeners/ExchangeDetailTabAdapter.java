/*
 * Builds the tab strip for the exchange detail screen with the MagicIndicator navigator. The tab
 * count and each tab's weight come from the titles list, and each tab is a bold circle-style title
 * view. Every title view gets an ExchangeTabClickListener that carries this adapter, the tab key,
 * its index and the FragmentContainerHelper. The key and the helper are stored here only to be
 * handed to those listeners.
 */
package app.ui.listeners;

import com.fennono.token.R;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.view.chart.CommonCircleTabTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Supplies the exchange detail tab strip: getCount() gives the tab count, getIndicator() the
 * indicator, getTitleView() one title view per index and getTitleWeight() the weight of each tab.
 */
public final class ExchangeDetailTabAdapter extends CommonNavigatorAdapter {
    public final ExchangeDetailActivity activity;
    public final FragmentContainerHelper tabCallback;
    /**
     * Raw list of titles, with each element cast to CharSequence or String when read. A null list
     * counts as zero tabs.
     */
    public final List titles;
    public final String tabKey;

    public ExchangeDetailTabAdapter(
            ExchangeDetailActivity activity,
            ArrayList titles,
            String tabKey,
            FragmentContainerHelper tabCallback) {
        this.activity = activity;
        this.titles = titles;
        this.tabKey = tabKey;
        this.tabCallback = tabCallback;
    }

    @Override
    public final int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator has a 20dp line height and a 4dp corner radius and is tinted main_light.
        // dip2px converts both sizes to pixels for the given context.
        indicator.setLineHeight(UIUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
        indicator.setColors(ContextCompat.getColor(context, R.color.main_light));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        CommonCircleTabTitleView tabTitleView = new CommonCircleTabTitleView(context);
        tabTitleView.setBold(true);
        tabTitleView.setPadding(0, 0, 0, 0);

        tabTitleView.setNormalColor(ContextCompat.getColor(context, R.color.text_dark));
        tabTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.main_color));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension value is read as dp.
        tabTitleView.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
        tabTitleView.setText((CharSequence) titles.get(index));

        // Each title view gets its own listener, bound to this position.
        tabTitleView.setOnClickListener(new ExchangeTabClickListener(this, tabKey, index, tabCallback));

        return tabTitleView;
    }

    @Override
    public final float getTitleWeight(int position) {
        // Tabs are weighted by the length of their title
        if(titles != null && titles.size() > 0){
            // A title of n characters weighs n + 4. For example, "BTC" (3) gets 7 against 8 for
            // "Spot" (4), so the added 4 narrows the width gap between short and long titles.
            return ((String) titles.get(position)).length() + 4;
        }
        return 1f;
    }

}
