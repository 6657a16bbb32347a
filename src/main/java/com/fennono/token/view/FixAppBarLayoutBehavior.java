/*
 * AppBarLayout behavior that cancels a running fling whenever a new touch or nested scroll begins,
 * and ignores nested scrolling that a fling started. stopFling uses reflection to reach the
 * private fling runnable and OverScroller of an ancestor class, and cancels them on touch-down and
 * at the start of each nested scroll. onNestedPreScroll records whether a non-touch (fling) scroll
 * was seen and which way the last scroll went. onInterceptTouchEvent copies the first flag into
 * ignoreNestedScroll, which then blocks pre-scroll and scroll handling until onStopNestedScroll
 * clears both flags. onNestedFling adjusts the velocity sign and the consumed flag before passing
 * the fling on.
 */
package com.fennono.token.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Set when a TYPE_NON_TOUCH pre-scroll arrives and cleared only in onStopNestedScroll.
     */
    public boolean isNonTouchScroll;
    /**
     * Snapshot of isNonTouchScroll taken on every intercepted touch event; while it is true,
     * nested pre-scroll and scroll are not passed to the superclass.
     */
    public boolean ignoreNestedScroll;
    /**
     * True when the most recent pre-scroll had a positive dy.
     */
    public boolean isScrollingDown;

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stops a running fling of the header behavior through its private fields
    public final void stopFling(AppBarLayout abl) {
        try {

            // Climbs three levels above the runtime class and expects that class to declare the
            // "flingRunnable" field. Because getClass() is used, a subclass of this behavior would
            // shift the climb by one level. A missing field only skips this step.
            Class<?> superClass = getClass().getSuperclass();
            if (superClass != null) {
                superClass = superClass.getSuperclass();
                if (superClass != null) {
                    superClass = superClass.getSuperclass();
                }
            }
            Field flingRunnableField = null;
            if (superClass != null) {
                try {
                    flingRunnableField = superClass.getDeclaredField("flingRunnable");
                } catch (NoSuchFieldException ignored) {

                }
            }
            if (flingRunnableField != null) {
                flingRunnableField.setAccessible(true);

                Runnable flingRunnable = (Runnable) flingRunnableField.get(this);
                if (flingRunnable != null) {
                    // The pending runnable is removed from the AppBarLayout's message queue and
                    // the field is set to null.
                    abl.removeCallbacks(flingRunnable);
                    flingRunnableField.set(this, null);
                }
            }


            // The same three-level climb, this time looking for the "scroller" field.
            superClass = getClass().getSuperclass();
            if (superClass != null) {
                superClass = superClass.getSuperclass();
                if (superClass != null) {
                    superClass = superClass.getSuperclass();
                }
            }
            Field overScrollerField = null;
            if (superClass != null) {
                try {
                    overScrollerField = superClass.getDeclaredField("scroller");
                } catch (NoSuchFieldException ignored) {

                }
            }

            if (overScrollerField != null) {
                overScrollerField.setAccessible(true);

                OverScroller scroller = (OverScroller) overScrollerField.get(this);
                // Only a scroller that is still running is aborted.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            }

        } catch (Exception e) {
            // Any other reflection failure, such as access or cast errors, is printed and
            // swallowed, so touch handling continues.
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AppBarLayout appBarLayout = (AppBarLayout)child;

        // Taken before the superclass handles the event, so a fling-driven scroll seen earlier
        // blocks nested scrolling for the touch that follows it.
        ignoreNestedScroll = isNonTouchScroll;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling(appBarLayout);
        }
        return super.onInterceptTouchEvent(parent, appBarLayout, ev);
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        AppBarLayout appBarLayout =  (AppBarLayout)child;

        // Makes the sign of velocityY match the last pre-scroll direction: a velocity of 2000 with
        // isScrollingDown false becomes -2000. A velocity of 0 is left as it is.
        if ((velocityY > 0 && !isScrollingDown) || (velocityY < 0 && isScrollingDown)) {
            velocityY = velocityY * -1;
        }
        if ((target instanceof RecyclerView) && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            int itemPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));

            // For a RecyclerView flung with negative velocity, the fling counts as consumed only
            // when the first attached child is past adapter position 3.
            consumed = itemPosition > 3;

        }
        if (target instanceof ScrollingView) {
            final ScrollingView scrollingView = (ScrollingView) target;
            // For a ScrollingView target, the fling counts as consumed when the velocity is
            // positive or the content is already scrolled away from its top.
            consumed = velocityY > 0 || scrollingView.computeVerticalScrollOffset() > 0;

        }
        return super.onNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY, consumed);

    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The flag is only ever set here; a later touch-driven pre-scroll does not clear it.
            isNonTouchScroll = true;
        }
        isScrollingDown = dy > 0;
        if (!ignoreNestedScroll) {
            // While a fling-started scroll is being ignored, nothing is passed to the superclass
            // and consumed is left unchanged.
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }

    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        AppBarLayout appBarLayout =  (AppBarLayout)child;
        if (!ignoreNestedScroll) {

            super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Cancels any leftover fling before the new nested scroll is set up.
        stopFling(child);
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Both flags are reset after the superclass finishes, so the next gesture starts with
        // nested scrolling enabled.
        isNonTouchScroll = false;
        ignoreNestedScroll = false;
    }
}
