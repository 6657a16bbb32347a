/*
 * Records a BuriedPoint through TICoinApplication.addBuriedPoint each time the discover pager
 * settles on a page. The point holds the discover page type, the fixed value "1" and the selected
 * position as text.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.PageEnum;

public final class DiscoverPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        PageEnum page = PageEnum.discover;
        String pageType = page.getType();
        // Position 2 becomes the string "2"; the empty prefix only forces the conversion to a
        // string.
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(position);
        TICoinApplication.addBuriedPoint(new BuriedPoint(pageType, "1", builder.toString()));
    }
}
