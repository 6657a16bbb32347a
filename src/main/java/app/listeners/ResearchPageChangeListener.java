/*
 * Records a tracking point whenever the research pager settles on a page other than the first;
 * scroll callbacks are ignored.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.PageEnum;

public final class ResearchPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Page 0 is skipped; selecting page 2 adds a BuriedPoint with the research type, "0" and
        // "2".
        if (i != 0) {
            TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.research.getType(), "0", i + ""));
        }
    }
}
