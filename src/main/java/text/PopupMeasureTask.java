/*
 * Measures the popup's root view with a width cap and unbounded height, then copies the measured
 * size onto the activity's popup window.
 */
package text;

import android.view.View;
import android.widget.TextView;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.ui.activity.CoinNewDetailActivity;

/**
 * Posted on the info popup's text after it is set: sizes the coin detail's popup window to its
 * content, at most 328dp wide (the popup is shown 328dp left of the screen's right edge).
 */
public final class PopupMeasureTask implements Runnable {
    public final CoinNewDetailActivity activity;
    public final TextView desc;
    public final View popupView;

    public PopupMeasureTask(CoinNewDetailActivity activity, TextView desc, View popupView) {
        this.activity = activity;
        this.desc = desc;
        this.popupView = popupView;
    }

    @Override
    public void run() {
        // AT_MOST lets short text stay narrow while longer text wraps at 328dp. UNSPECIFIED height
        // lets the view take as many lines as it needs.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.dip2px(328f), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The window takes the measured size exactly, so width and height match the content just
        // laid out.
        activity.popupWindow.setWidth(popupView.getMeasuredWidth());
        activity.popupWindow.setHeight(popupView.getMeasuredHeight());
    }
}
