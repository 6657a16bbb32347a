/*
 * Lets the user close a share-image screen by dragging downward on it. Kind 0 drives the news
 * share screen and any other value the research share screen. Both keep the gesture's start Y, end
 * Y and a pending-start flag in the activity's own fields, which this listener updates on each
 * touch event.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.ui.activity.ShareNewsImgActivity;
import com.fennono.token.ui.activity.ShareResearchImgActivity;

public final class ShareImageTouchListener implements View.OnTouchListener {

    public final int kind;
    public final BaseActivity activity;

    public ShareImageTouchListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event returns true, so the view consumes the whole gesture and keeps receiving its
        // MOVE and UP events.
        switch (kind) {
            case 0:
                switch (motionEvent.getAction()) {
                    // The DOWN event (or the first MOVE if no DOWN arrived) records the Y at the
                    // start of a gesture.
                    case MotionEvent.ACTION_DOWN:
                        ((ShareNewsImgActivity) activity).swipeStartY = motionEvent.getY();
                        ((ShareNewsImgActivity) activity).swipeStartPending = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //判断一个事件前进的距离
                        if (((ShareNewsImgActivity) activity).swipeStartPending) {
                            ((ShareNewsImgActivity) activity).swipeStartY = motionEvent.getY();
                            ((ShareNewsImgActivity) activity).swipeStartPending = false;
                        }
                        ((ShareNewsImgActivity) activity).swipeEndY = motionEvent.getY();
                        break;
                    // On release or cancel the final Y is taken, and the screen closes if the
                    // finger ended more than 150 pixels below its start. A start at 200 and an end
                    // at 400 gives 200 and closes; an upward drag gives a negative distance and
                    // never closes. The flag is then set, so the next gesture's first MOVE can
                    // supply a start if no DOWN precedes it.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ((ShareNewsImgActivity) activity).swipeEndY = motionEvent.getY();
                        if (((ShareNewsImgActivity) activity).swipeEndY - ((ShareNewsImgActivity) activity).swipeStartY > 150) {
                            ((ShareNewsImgActivity) activity).finish();
                        }
                        ((ShareNewsImgActivity) activity).swipeStartPending = true;
                        break;
                }
                return true;
            default:
                // Same gesture handling as kind 0, applied to the research share screen's fields.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((ShareResearchImgActivity) activity).swipeStartY = motionEvent.getY();
                        ((ShareResearchImgActivity) activity).swipeStartPending = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //判断一个事件前进的距离
                        if (((ShareResearchImgActivity) activity).swipeStartPending) {
                            ((ShareResearchImgActivity) activity).swipeStartY = motionEvent.getY();
                            ((ShareResearchImgActivity) activity).swipeStartPending = false;
                        }
                        ((ShareResearchImgActivity) activity).swipeEndY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ((ShareResearchImgActivity) activity).swipeEndY = motionEvent.getY();
                        if (((ShareResearchImgActivity) activity).swipeEndY - ((ShareResearchImgActivity) activity).swipeStartY > 150) {
                            ((ShareResearchImgActivity) activity).finish();
                        }
                        ((ShareResearchImgActivity) activity).swipeStartPending = true;
                        break;
                }
        }
        return true;
    }
}
