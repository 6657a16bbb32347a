/*
 * Builds the tab strip for a MagicIndicator navigator, with one rounded line indicator and one
 * circle-style title view per entry in a shared list of titles. The type chosen at construction
 * picks the indicator's size and colour and the title colours and weight. The type is also passed
 * on to each tab's click listener, together with this adapter and the tab index.
 */
package app.ui.listeners;

import com.fennono.token.R;
import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.view.chart.CommonCircleTabTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class TabTitleAdapter extends CommonNavigatorAdapter {

    // Selects the tab style used by the owning screen.
    public final int type;

    @Override
    public int getCount() {
        // Every branch returns the list size, or 0 when the list is null, so a missing list yields
        // an empty strip rather than an exception.
        switch (type) {
            case 0:
                return items != null ? items.size() : 0;
            case 1:
                return items != null ? items.size() : 0;
            case 2:
                return items != null ? items.size() : 0;
            case 3:
                return items != null ? items.size() : 0;
            default:
                return items != null ? items.size() : 0;
        }
    }

    @Override
    public LinePagerIndicator getIndicator(Context context) {
        // Each call builds a new indicator. Sizes are given in dp and converted to pixels for the
        // current screen; for instance, on a density 2 display, UIUtil.dip2px turns 26 into about
        // 52 pixels.
        switch (type) {
            case 0:
                LinePagerIndicator linePagerIndicator0 = new LinePagerIndicator(context);
                linePagerIndicator0.setLineHeight(UIUtil.dip2px(context, 26d));
                linePagerIndicator0.setRoundRadius(UIUtil.dip2px(context, 6d));
                linePagerIndicator0.setColors(ContextCompat
                        .getColor(context, R.color.main_color));
                return linePagerIndicator0;
            case 1:
                // Type 1 is the smaller variant, 20dp tall with 4dp corners, and the only one
                // coloured main_light.
                LinePagerIndicator linePagerIndicator1 = new LinePagerIndicator(context);
                linePagerIndicator1.setLineHeight(UIUtil.dip2px(context, 20d));
                linePagerIndicator1.setRoundRadius(UIUtil.dip2px(context, 4d));
                linePagerIndicator1.setColors(ContextCompat.getColor(context, R.color.main_light));
                return linePagerIndicator1;
            case 2:
                LinePagerIndicator linePagerIndicator2 = new LinePagerIndicator(context);
                linePagerIndicator2.setLineHeight(UIUtil.dip2px(context, 26d));
                linePagerIndicator2.setRoundRadius(UIUtil.dip2px(context, 6d));
                linePagerIndicator2.setColors(ContextCompat.getColor(context, R.color.main_color));
                return linePagerIndicator2;
            case 3:
                // Type 3 and any other value share a 26dp height with 8dp corners, in main_color.
                LinePagerIndicator linePagerIndicator3 = new LinePagerIndicator(context);
                linePagerIndicator3.setLineHeight(UIUtil.dip2px(context, 26d));
                linePagerIndicator3.setRoundRadius(UIUtil.dip2px(context, 8d));
                linePagerIndicator3.setColors(ContextCompat.getColor(context, R.color.main_color));
                return linePagerIndicator3;
            default:
                LinePagerIndicator linePagerIndicator4 = new LinePagerIndicator(context);
                linePagerIndicator4.setLineHeight(UIUtil.dip2px(context, 26d));
                linePagerIndicator4.setRoundRadius(UIUtil.dip2px(context, 8d));
                linePagerIndicator4.setColors(ContextCompat.getColor(context, R.color.main_color));
                return linePagerIndicator4;
        }
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        // i is a tab index below getCount, so items has at least i+1 entries when titles are
        // built. Each entry must be a CharSequence, otherwise the cast throws ClassCastException.
        switch (type) {
            case 0:
                // Type 0 shows unselected text in text_dark and the selected tab in color_white.
                CommonCircleTabTitleView commonTabTitleView0 = new CommonCircleTabTitleView(context);
                commonTabTitleView0.setNormalColor(ContextCompat.getColor(context,
                        R.color.text_dark));
                commonTabTitleView0.setSelectedColor(ContextCompat.getColor(context,
                        R.color.color_white));
                // The size comes from the text_size_tab dimension via DisplayUtils and is applied
                // in dip units, so it scales with screen density like the other dp values.
                commonTabTitleView0.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
                commonTabTitleView0.setText((CharSequence) items.get(i));
                // The listener receives this adapter, the tab index and the same type, so tab 2 of
                // a type 0 strip is built with (this, 2, 0).
                commonTabTitleView0.setOnClickListener(new TabClickListener(this, i, 0));
                return commonTabTitleView0;
            case 1:
                CommonCircleTabTitleView commonTabTitleView1 = new CommonCircleTabTitleView(context);
                // Type 1 is the only style with bold text, and the only one whose selected colour
                // is main_color rather than color_white.
                commonTabTitleView1.setBold(true);
                commonTabTitleView1.setNormalColor(ContextCompat.getColor(context,
                        R.color.text_dark));
                commonTabTitleView1.setSelectedColor(ContextCompat.getColor(context,
                        R.color.main_color));
                commonTabTitleView1.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
                commonTabTitleView1.setText((CharSequence) items.get(i));
                commonTabTitleView1.setOnClickListener(new TabClickListener(this, i, 1));
                return commonTabTitleView1;
            case 2:
                // Types 2 and 3 repeat the type 0 styling; they differ only in the type value
                // passed to the click listener.
                CommonCircleTabTitleView commonTabTitleView2 = new CommonCircleTabTitleView(context);
                commonTabTitleView2.setNormalColor(ContextCompat.getColor(context,
                        R.color.text_dark));
                commonTabTitleView2.setSelectedColor(ContextCompat.getColor(context,
                        R.color.color_white));
                commonTabTitleView2.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
                commonTabTitleView2.setText((CharSequence) items.get(i));
                commonTabTitleView2.setOnClickListener(new TabClickListener(this, i, 2));
                return commonTabTitleView2;
            case 3:
                CommonCircleTabTitleView commonTabTitleView3 = new CommonCircleTabTitleView(context);
                commonTabTitleView3.setNormalColor(ContextCompat.getColor(context,
                        R.color.text_dark));
                commonTabTitleView3.setSelectedColor(ContextCompat.getColor(context,
                        R.color.color_white));
                commonTabTitleView3.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
                commonTabTitleView3.setText((CharSequence) items.get(i));
                commonTabTitleView3.setOnClickListener(new TabClickListener(this, i, 3));
                return commonTabTitleView3;
            default:
                // Any type outside 0 to 3 uses the type 0 styling but passes 4 to the click
                // listener instead of its own type, so type 9, for example, yields listeners built
                // with 4.
                CommonCircleTabTitleView commonTabTitleView4 = new CommonCircleTabTitleView(context);
                commonTabTitleView4.setNormalColor(ContextCompat.getColor(context,
                        R.color.text_dark));
                commonTabTitleView4.setSelectedColor(ContextCompat.getColor(context,
                        R.color.color_white));
                commonTabTitleView4.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
                commonTabTitleView4.setText((CharSequence) items.get(i));
                commonTabTitleView4.setOnClickListener(new TabClickListener(this, i, 4));
                return commonTabTitleView4;
        }
    }

    /**
     * A raw list of tab titles; getTitleView casts each element to CharSequence.
     */
    public final List items;
    public final FragmentActivity activity;

    /**
     * The list is kept by reference, so later changes to it are seen by getCount and
     * getTitleView.
     */
    public TabTitleAdapter(final FragmentActivity activity,
                           final ArrayList items, int type) {
        this.type = type;
        this.activity = activity;
        this.items = items;
    }
}
