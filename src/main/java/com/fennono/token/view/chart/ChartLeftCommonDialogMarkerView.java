package com.fennono.token.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import butterknife.R;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Created only from code with a Context, so the lint warning about missing inflation constructors
 * is suppressed.
 */
@SuppressLint("ViewConstructor")
public class ChartLeftCommonDialogMarkerView extends MarkerView {

    public TextView timeView;
    public TextView valueView;

    public ChartLeftCommonDialogMarkerView(Context context) {
        super(context, R.layout.item_chart_marker_new_dialog_view);
        timeView = (TextView)findViewById(R.id.time);
        valueView = (TextView)findViewById(R.id.valueView);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        // Both texts are cleared on every redraw, so text set before refreshContent() does not survive it.
        timeView.setText(null);
        valueView.setText(null);
    }

    @Override
    public MPPointF getOffset() {
        // Horizontally centred, with the bottom at the point.
        return new MPPointF(-getWidth() / 2, -getHeight());
    }

    @Override
    public final void draw(Canvas canvas, float posX, float posY) {
        // Draws at (posX, posY) without applying getOffset. Restoring to saveId keeps the
        // translation out of the chart's later drawing.
        int saveId = canvas.save();
        canvas.translate(posX, posY);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
