/*
 * Chart marker that shows the string from setData() unchanged, placed above the highlighted point
 * and to its left. refreshContent ignores its arguments and only copies data into the text view.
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
 * Custom implementation of the MarkerView.
 */
public class ChartRightMarkerView extends MarkerView {
    public String data;
    public TextView textView;

    public ChartRightMarkerView(Context context) {
        super(context, R.layout.chart_bottom_marker_view);
        textView = (TextView)findViewById(R.id.textView);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        textView.setText(data);
    }

    @Override
    public MPPointF getOffset() {
        // Computed as (-width × 3) / 2 + 10dp. For a 120 px marker at density 3 this is -180 + 30
        // = -150, so the marker spans -150 to -30 px and ends 30 px left of the point.
        return new MPPointF(-getWidth() * 3 / 2 + getRightSpace(), -getHeight());
    }

    private int getRightSpace(){
        // 10dp in px, truncated to int.
        return (int) (10 * ContextHolder.appContext.getResources().getDisplayMetrics().density);
    }

    public void setData(String data){
        this.data = data;
    }
}
