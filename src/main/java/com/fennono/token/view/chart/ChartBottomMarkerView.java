/*
 * Chart marker that shows one stored string, converted through DateUtils.timeStamp2Date on each
 * redraw, centred just above the highlighted point. setData() must be called before the chart
 * redraws the marker. The entry and highlight arguments are never read.
 */
package com.fennono.token.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.fennono.lib_base.utils.ContextHolder;
import com.github.mikephil.charting.components.MarkerView;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.token.R;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Custom implementation of the MarkerView.
 */
public class ChartBottomMarkerView extends MarkerView {
    public String data;
    public TextView textView;

    public ChartBottomMarkerView(Context context) {
        super(context, R.layout.chart_bottom_marker_view);
        textView = (TextView)findViewById(R.id.textView);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        textView.setText(DateUtils.timeStamp2Date(data, ""));
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally using integer half width, and raises it by its height
        // less 4dp. For example, 120×60 px at density 3 gives (-60, -48).
        return new MPPointF(-getWidth()/2, -getHeight() + getRightSpace());
    }

    private int getRightSpace(){
        // 4dp in px, truncated to int, using the display density of the app-wide context.
        return (int) (4 * ContextHolder.appContext.getResources().getDisplayMetrics().density);
    }

    public void setData(String data){
        this.data = data;
    }
}
