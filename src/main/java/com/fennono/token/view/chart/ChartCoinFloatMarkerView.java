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
 * Float marker with time and price lines, plus a volume line when type is 0. The chart fills the
 * fields, then calls refreshContent().
 */
public class ChartCoinFloatMarkerView extends MarkerView {

    public String time;
    public String price;
    public String volume;
    public TextView timeView;
    public TextView priceView;
    public TextView volumeView;
    /**
     * Set by CoinLineChart after it has chosen the volume row's visibility, so the visibility is
     * applied only once.
     */
    public boolean visibilityApplied = false;
    public int type;

    public ChartCoinFloatMarkerView(Context context) {
        super(context, R.layout.chart_coin_float_marker_view);
        timeView = (TextView)findViewById(R.id.time);
        priceView = (TextView)findViewById(R.id.price);
        volumeView = (TextView)findViewById(R.id.volume);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        timeView.setText(time);
        priceView.setText(price);
        // For other types the volume text keeps whatever it held before.
        if(type == 0){
            volumeView.setText(volume);
        }
    }

    @Override
    public MPPointF getOffset() {
        // Centred horizontally on the point, with the bottom 4dp below it. Example: 120x60px at
        // density 3 gives (-60, -48).
        return new MPPointF(-getWidth()/2, -getHeight() + getRightSpace());
    }

    private int getRightSpace(){
        return (int) (4 * ContextHolder.appContext.getResources().getDisplayMetrics().density);
    }
}
