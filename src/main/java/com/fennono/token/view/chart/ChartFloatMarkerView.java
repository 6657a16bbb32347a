/*
 * Two-line chart marker. Callers set upper and lower, and each refreshContent call copies them
 * into the views with ids time and price. Its arguments are not read. The marker is centred above
 * the point and sits 4dp lower than flush with it.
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

/**
 * Used for the chart click marker
 */
public class ChartFloatMarkerView extends MarkerView {

    /**
     * Shown as-is in the upper view; a null value leaves that view empty.
     */
    public String upper;
    public String lower;
    public TextView upperView;
    public TextView lowerView;

    public ChartFloatMarkerView(Context context) {
        super(context, R.layout.chart_float_marker_view);
        upperView = (TextView)findViewById(R.id.time);
        lowerView = (TextView)findViewById(R.id.price);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        upperView.setText(upper);
        lowerView.setText(lower);
    }

    @Override
    public MPPointF getOffset() {
        // The integer half-width shift centres the marker on x; for example, width 121 gives -60.
        // Subtracting the height minus 4dp lifts it so that its bottom overlaps the point by 4dp.
        return new MPPointF(-getWidth()/2, -getHeight() + getRightSpace());
    }

    private int getRightSpace(){
        return (int) (4 * ContextHolder.appContext.getResources().getDisplayMetrics().density);
    }
}
