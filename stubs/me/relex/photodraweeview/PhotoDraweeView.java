// Stand-in for PhotoDraweeView (the library is not served): a Fresco SimpleDraweeView that reports a single tap
// to its OnViewTapListener.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private OnViewTapListener mTapListener;
    private final GestureDetector mDetector;

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mTapListener != null) mTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                return mTapListener != null;
            }
        });
    }

    // The library re-fits its zoom matrix to the loaded image's size; the stand-in has no zoom (the drawee's own
    // fit-centre scaling fits the image), so it only redraws at the new size.
    public void update(int imageInfoWidth, int imageInfoHeight) {
        requestLayout();
        invalidate();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mTapListener = listener;
    }

    /**
     * Only single taps are handled here; the library's pinch, drag and double-tap zoom have no
     * counterpart in this stub.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
