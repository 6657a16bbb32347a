/*
 * Decides, for each touch that reaches the tokenomics list, whether the RecyclerView and its
 * parents may intercept it. A touch over a list child whose Y falls within the height of a
 * visible, scrollable chart or legend scroll view blocks interception, so that scroll view can
 * handle the drag. Any other touch over a child lifts the block.
 */
package app.listeners;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.ui.fragment.CoinDetailTokenomicsNewFragment;

public final class CoinDetailTokenomicsTouchListener implements RecyclerView.OnItemTouchListener {
    public final CoinDetailTokenomicsNewFragment fragment;
    public CoinDetailTokenomicsTouchListener(CoinDetailTokenomicsNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        // Keep the list from intercepting while a scrollable chart or legend lies under the touch
        if (fragment.recyclerView.findChildViewUnder(event.getX(), event.getY()) != null) {
            // Only touches over a child reach this block; elsewhere the earlier disallow state is
            // kept.
            RecyclerView recyclerView = fragment.recyclerView;
            float chartY = event.getY();
            boolean disallow = true;
            boolean inChart;
            // Visibility 4 is View.INVISIBLE, and a view that can scroll neither down (1) nor up
            // (-1) is skipped. For example, a chart height of 600 and a touch Y of 250 give
            // inChart true, so disallow stays true.
            if (fragment.chartScrollView.getVisibility() != 4 && (fragment.chartScrollView.canScrollVertically(1)  || fragment.chartScrollView.canScrollVertically(-1))) {
                inChart = chartY >= (float) 0 && chartY <= (float) fragment.chartScrollView.getMeasuredHeight();
            } else {
                inChart = false;
            }

            if (!inChart) {
                float legendY = event.getY();
                boolean inLegend;
                if (fragment.legendScrollView.getVisibility() != 4 && (fragment.legendScrollView.canScrollVertically(1) || fragment.legendScrollView.canScrollVertically(-1))) {
                    inLegend = legendY >= (float) 0 && legendY <= (float) fragment.legendScrollView.getMeasuredHeight();
                } else {
                    inLegend = false;
                }

                if (!inLegend) {
                    disallow = false;
                }
            }

            recyclerView.requestDisallowInterceptTouchEvent(disallow);
        }
        // Returning false leaves the gesture to normal dispatch, and the listener only adjusts the
        // intercept flag.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent event) {

    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
