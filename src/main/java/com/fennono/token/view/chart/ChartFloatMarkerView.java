package com.fennono.token.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.github.mikephil.charting.components.MarkerView;
import com.fennono.token.R;

import t3.PointOffset;

/**
 * Used for the chart click marker
 */
public class ChartFloatMarkerView extends MarkerView {

    public String upper;
    public String lower;
    public TextView upperView;
    public TextView lowerView;

    public ChartFloatMarkerView(Context context) {
        super(context, R.layout.chart_float_marker_view);
        // upper and lower are shown in the layout's time and price views.
        upperView = (TextView)findViewById(R.id.time);
        lowerView = (TextView)findViewById(R.id.price);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void b() {
        upperView.setText(upper);
        lowerView.setText(lower);
    }

    @Override
    public PointOffset getOffset() {
        // Centred horizontally on the point, with the bottom 4dp below it. Example: 100x50px at
        // density 2 gives (-50, -42).
        return new PointOffset(-getWidth()/2, -getHeight() + getRightSpace());
    }

    private int getRightSpace(){
        // 4dp in pixels, truncated to int.
        return (int) (4 * e_2.a_4.getResources().getDisplayMetrics().density);
    }
}
