/*
 * Keeps the main screen's navigation menu in step with the pager by checking the menu item whose
 * index equals the selected page. Menu order must therefore match page order.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.fennono.token.ui.activity.MainNewActivity;

public final class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
        activity.navigationView.getMenu().getItem(position).setChecked(true);
    }

    public final MainNewActivity activity;

    public MainPageChangeListener(MainNewActivity activity) {
        this.activity = activity;
    }
}
