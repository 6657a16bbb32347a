// Stand-in for UltraViewPager (the served build is for the old Support Library): a ViewPager whose pages take
// multiScreen of its width, optionally looping and turning to the next page every autoScroll milliseconds.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode { HORIZONTAL, VERTICAL }

    private static final int LOOP_RATIO = 400;
    private final ViewPager mViewPager;
    private ScrollMode mScrollMode = ScrollMode.HORIZONTAL;
    private float mMultiScreen = 1f;
    private boolean mInfiniteLoop;
    private int mAutoScrollInterval;
    /**
     * This stub keeps turning pages while the user touches the pager. UltraViewPager stops its
     * auto-scroll timer on a touch down and starts it again on up or cancel.
     */
    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter == null || adapter.getCount() < 2) return;
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next < adapter.getCount() ? next : 0, true);
            postDelayed(this, mAutoScrollInterval);
        }
    };

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only horizontal paging is drawn; the mode is kept as given. */
    public void setScrollMode(ScrollMode scrollMode) { mScrollMode = scrollMode; }
    /**
     * This stub takes any ratio as the page width without a check. UltraViewPager throws
     * IllegalArgumentException for a ratio that is not above 0 and at most 1.
     */
    public void setMultiScreen(float ratio) { mMultiScreen = ratio; }
    public void setInfiniteLoop(boolean infiniteLoop) { mInfiniteLoop = infiniteLoop; }

    public void setAutoScroll(int intervalInMillis) {
        mAutoScrollInterval = intervalInMillis;
        removeCallbacks(mAutoScroll);
        if (intervalInMillis > 0) postDelayed(mAutoScroll, intervalInMillis);
    }

    public void setAdapter(final PagerAdapter adapter) {
        PagerAdapter wrapper = new PagerAdapter() {
            private int real() { return adapter.getCount(); }
            @Override public int getCount() { return mInfiniteLoop && real() > 1 ? real() * LOOP_RATIO : real(); }
            @Override public boolean isViewFromObject(View view, Object object) { return adapter.isViewFromObject(view, object); }
            @Override public Object instantiateItem(ViewGroup container, int position) { return adapter.instantiateItem(container, position % real()); }
            @Override public void destroyItem(ViewGroup container, int position, Object object) { adapter.destroyItem(container, position % real(), object); }
            @Override public int getItemPosition(Object object) { return adapter.getItemPosition(object); }
            @Override public float getPageWidth(int position) { return mMultiScreen; }
        };
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }
        });
        mViewPager.setAdapter(wrapper);
        if (wrapper.getCount() > adapter.getCount()) mViewPager.setCurrentItem(wrapper.getCount() / 2 - (wrapper.getCount() / 2) % adapter.getCount(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(mAutoScrollInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoScroll);
        super.onDetachedFromWindow();
    }
}
