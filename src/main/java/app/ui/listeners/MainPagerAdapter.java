/*
 * Supplies the main pager's pages from the MainPage enum. The page count is its number of
 * constants, and each position maps to the constant at that ordinal, whose fragment() builds the
 * page.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        return MainPage.values().length;
    }

    @Override
    public Fragment getItem(final int position) {
        return MainPage.values()[position].fragment();
    }

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
