/*
 * Checks the home screen's widget strip against the stub server's widget list. It waits for the
 * strip's adapter to fill, taps the card for the first server widget and checks the coin screen it
 * starts. It then drags the horizontal refresh layout far and releases it, which must start the
 * widget list screen.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.WidgetsShowListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetStripTest extends HomePage {
    /** The strip shows the first four widgets, in reverse; a card opens its coin, and a sideways pull opens the widget list. */
    @Test
    public void widgetStripOpensCoinAndWidgetList() throws Exception {
        JsonArray widgets = get("widget/queryWidgetList").getAsJsonArray();
        // the first four, shown in reverse: the first widget is the fourth card
        JsonObject coin = widgets.get(0).getAsJsonObject().getAsJsonObject("widgetCoin");
        // Waiting for both the fourth item and its abbreviation on screen ensures the adapter is
        // filled and the rows are bound before position 3 is clicked.
        waitFor(() -> home.widgetsAdapter.getItem(3) != null && texts(home.rvWidgets).contains(coin.get("abbreviate").getAsString()));
        assertEquals(4, home.widgetsAdapter.getData().size());
        // Position 3 holds server widget 0, because the four are reversed: server 0 goes to
        // position 3 and server 3 to position 0.
        home.rvWidgets.findViewHolderForAdapterPosition(3).itemView.performClick();
        // next returns the intent the click started; the cid of its bean extra must equal the
        // widget's widgetId.
        assertEquals(coin.get("widgetId").getAsString(), ((com.fennono.token.bean.CoinDetailBean) next(CoinNewDetailActivity.class)
                .getSerializableExtra("bean")).cid);

        // a sideways pull past 41% of the header, then the finger lifts
        long t = SystemClock.uptimeMillis();
        View strip = home.smartRefreshHorizontal;
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The moves run from y 5 to y 1980 in steps of 25 (80 events), with x held at 5 and each
        // event timed t plus its y in milliseconds.
        for (int y = 5; y <= 2000; y += 25) strip.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 5, y, 0));
        // The finger lifts at y 2000, 100 ms after the final move's time.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, 5, 2000, 0));
        // Runs the main looper's pending work, so an activity start posted after the release is
        // recorded before next is asked.
        shadowOf(Looper.getMainLooper()).idle();
        next(WidgetsShowListActivity.class);
    }
}
