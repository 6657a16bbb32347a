/*
 * Supplies ViewPager2 with pages from a fragment list assigned from outside. Page ids are fragment
 * hash codes, and containsItem looks them up in the current list, so FragmentStateAdapter can tell
 * which pages still exist after the list changes. Only getItemCount copes with a null list, so the
 * list must be assigned before pages are created or looked up.
 */
package com.fennono.token.adaper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class PortfolioAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public PortfolioAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public final long getItemId(int position) {
        // The same fragment gives the same id wherever it sits, which lets the pager keep its
        // state when pages move.
        return fragments.get(position).hashCode();
    }

    @Override
    public final boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
