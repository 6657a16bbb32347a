package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.ui.activity.ShareNewsImgActivity;
import com.fennono.token.ui.activity.ShareResearchImgActivity;

/**
 * Closes the share screen on a downward swipe of more than 150 pixels. Kind 0 drives
 * ShareNewsImgActivity and any other kind drives ShareResearchImgActivity, with the same logic.
 */
public final class ShareImageTouchListener implements View.OnTouchListener {

    public final int kind;
    public final BaseActivity activity;

    public ShareImageTouchListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                switch (motionEvent.getAction()) {
                    // The DOWN event (or the first MOVE if no DOWN arrived) records the start of a
                    // gesture, and the field named with X holds that Y coordinate.
                    case MotionEvent.ACTION_DOWN:
                        ((ShareNewsImgActivity) activity).touchStartX = motionEvent.getY();
                        ((ShareNewsImgActivity) activity).scrollEnabled = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //判断一个事件前进的距离
                        if (((ShareNewsImgActivity) activity).scrollEnabled) {
                            ((ShareNewsImgActivity) activity).touchStartX = motionEvent.getY();
                            ((ShareNewsImgActivity) activity).scrollEnabled = false;
                        }
                        ((ShareNewsImgActivity) activity).touchStartY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ((ShareNewsImgActivity) activity).touchStartY = motionEvent.getY();
                        // Example: a start of 200 and a release at 380 give 180, which is above
                        // 150 and closes the screen. Upward swipes give negative values and never
                        // close it. The flag is then re-armed so the next gesture records a fresh
                        // start.
                        if (((ShareNewsImgActivity) activity).touchStartY - ((ShareNewsImgActivity) activity).touchStartX > 150) {
                            ((ShareNewsImgActivity) activity).finish();
                        }
                        ((ShareNewsImgActivity) activity).scrollEnabled = true;
                        break;
                }
                // Every event is consumed, so the view's own touch handling never runs.
                return true;
            default:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((ShareResearchImgActivity) activity).touchDownX = motionEvent.getY();
                        ((ShareResearchImgActivity) activity).isScrollable = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //判断一个事件前进的距离
                        if (((ShareResearchImgActivity) activity).isScrollable) {
                            ((ShareResearchImgActivity) activity).touchDownX = motionEvent.getY();
                            ((ShareResearchImgActivity) activity).isScrollable = false;
                        }
                        ((ShareResearchImgActivity) activity).touchDownY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ((ShareResearchImgActivity) activity).touchDownY = motionEvent.getY();
                        if (((ShareResearchImgActivity) activity).touchDownY - ((ShareResearchImgActivity) activity).touchDownX > 150) {
                            ((ShareResearchImgActivity) activity).finish();
                        }
                        ((ShareResearchImgActivity) activity).isScrollable = true;
                        break;
                }
        }
        return true;
    }
}
