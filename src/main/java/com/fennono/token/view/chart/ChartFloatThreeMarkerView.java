/*
 * Three-line chart marker inflated from chart_coin_float_three_marker_view. Callers fill first,
 * second and third, and each refreshContent call copies them into the views with ids time, price
 * and extra, ignoring its arguments. The offset centres the marker horizontally and places its
 * bottom 4dp below the highlighted point.
 */
package com.fennono.token.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.fennono.lib_base.utils.ContextHolder;
import com.github.mikephil.charting.components.MarkerView;
import com.fennono.token.R;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class ChartFloatThreeMarkerView extends MarkerView {

    /**
     * These values are read only in refreshContent, so they must be set before the chart redraws
     * the marker.
     */
    public String first;
    public String second;
    public String third;
    public TextView firstView;
    public TextView secondView;
    public TextView thirdView;

    public ChartFloatThreeMarkerView(Context context) {
        super(context, R.layout.chart_coin_float_three_marker_view);
        firstView = (TextView)findViewById(R.id.time);
        secondView = (TextView)findViewById(R.id.price);
        thirdView = (TextView)findViewById(R.id.extra);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        firstView.setText(first);
        secondView.setText(second);
        thirdView.setText(third);
    }

    @Override
    public MPPointF getOffset() {
        // Example at density 2 for a 100×50 px marker: (-50, -50 + 8) = (-50, -42).
        return new MPPointF(-getWidth()/2, -getHeight() + getRightSpace());
    }

    private int getRightSpace(){
        // The cast truncates: at density 2.625, 4 × 2.625 = 10.5 becomes 10 px.
        return (int) (4 * ContextHolder.appContext.getResources().getDisplayMetrics().density);
    }
}
