/*
 * ViewPager that lets gestures with more than one pointer reach its own interception even after a
 * child has asked it not to intercept. It records every disallow request. During a multi-pointer
 * event that arrives while interception is disallowed, it lifts the request for the length of the
 * dispatch and then restores it.
 */
package com.fennono.token.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MultiTouchViewPager extends ViewPager {
        public boolean disallowIntercept = false;

        public MultiTouchViewPager(Context context) {
            super(context);
        }

        public MultiTouchViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getPointerCount() > 1&&disallowIntercept){
                // Going through the override also sets disallowIntercept to false during the
                // dispatch and back to true afterward. The ViewGroup superclass passes both
                // requests on to the parent views.
                requestDisallowInterceptTouchEvent(false);
                boolean handled = super.dispatchTouchEvent(ev);
                requestDisallowInterceptTouchEvent(true);
                return handled;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }

        @Override
        public final void requestDisallowInterceptTouchEvent(boolean b) {
            // Every request goes through here, both from children and from dispatchTouchEvent, so
            // the flag always holds the latest value.
            disallowIntercept = b;
            super.requestDisallowInterceptTouchEvent(b);
        }
    }
