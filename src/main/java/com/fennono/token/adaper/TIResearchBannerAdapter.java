/*
 * Supplies pages for a ViewPager banner. Pages are views added to the container and removed again
 * in destroyItem, and a page object is matched to its view by identity.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import listener.BannerItemClickListener;

public class TIResearchBannerAdapter extends PagerAdapter {

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // pages are destroyed and rebuilt instead of kept.
        return POSITION_NONE;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works as the match because the object kept for a page is the page view itself,
        // which destroyItem also relies on when it casts it back to a View.
        return view == object;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater.from(null).inflate(R.layout.item_ti_research_banner, container, false);
        throw null;
    }

    public void setOnItemClickListener(BannerItemClickListener listener) {
    }
}
