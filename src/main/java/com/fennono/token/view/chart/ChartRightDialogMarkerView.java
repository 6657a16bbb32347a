/*
 * Marker inflated from chart_dialog_marker_view_left, the same layout the left dialog marker uses,
 * whose offset places it centred above a point. Its draw override translates the canvas to posX
 * and posY and draws the view there without adding getOffset().
 */
package com.fennono.token.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.fennono.token.R;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class ChartRightDialogMarkerView extends MarkerView {

    public ChartRightDialogMarkerView(Context context) {
        super(context, R.layout.chart_dialog_marker_view_left);
        TextView nameTv = (TextView)findViewById(R.id.name);
        TextView valueNumTv = (TextView)findViewById(R.id.value_num);
        TextView valueUnitTv = (TextView)findViewById(R.id.value_unit);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        throw new NullPointerException();
    }

    @Override
    public MPPointF getOffset() {
        // Integer division applies: a marker 121 px wide and 80 px tall gives (-60, -80).
        return new MPPointF(-getWidth() /  2, -getHeight());
    }

    @Override
    public final void draw(Canvas canvas, float posX, float posY) {
        // Restoring to the saved count undoes the translate, so the chart's later drawing keeps
        // its own coordinates.
        int saveId = canvas.save();
        canvas.translate(posX, posY);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
