/*
 * Candlestick chart that takes every touch gesture away from its parent and holds the K-line list
 * supplied through setChartData(). A few pixel sizes are computed lazily and cached in fields,
 * with zero meaning not yet computed.
 */
package com.fennono.token.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.bean.CoinJsonDayData;

import java.util.List;

/**
 * 详情的K线图
 */
public class CoinKlineChart extends CandleStickChart {

    /**
     * Lazy caches. A computed value of exactly zero would be recomputed on the next call.
     */
    public float px10 = 0;
    public float px40 = 0;
    public float rightDialogX = 0;

    public List<CoinJsonDayData.KLine> chartData;

    public CoinKlineChart(Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and a
        // default style of 0.
        this(context, null);
    }

    public CoinKlineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinKlineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ChartBottomMarkerView bottomMarkerView = new ChartBottomMarkerView(getContext());
        ChartRightMarkerView rightMarkerView = new ChartRightMarkerView(getContext());
        ChartLeftDialogMarkerView leftDialogMarkerView = new ChartLeftDialogMarkerView(getContext());
        ChartRightDialogMarkerView rightDialogMarkerView = new ChartRightDialogMarkerView(getContext());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event before the chart handles it, so a scrolling parent cannot take
        // drags away from the chart.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void drawMarkers(Canvas canvas) {
        super.drawMarkers(canvas);

        // Beyond the library's own markers, drawing stops here when markers are disabled or
        // nothing is highlighted.
        if (!mDrawMarkers || !valuesToHighlight()) return;
        if (mIndicesToHighlight.length <= 0) return;
        java.util.Objects.requireNonNull(mData);
        throw new NullPointerException();
    }

    private float getPx10(){
        if(px10 == 0){
            px10 = DisplayUtils.dip2px(10);
        }
        return px10;
    }

    private float getPx40(){
        if(px40 == 0){
            px40 = DisplayUtils.dip2px(40);
        }
        return px40;
    }

    private float getRightDialogX(){
        if(rightDialogX == 0){
            // Screen width minus 143dp, computed on the first call.
            rightDialogX = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(143);
        }
        return rightDialogX;
    }

    /**
     * Stores the list reference as given.
     */
    public void setChartData(List<CoinJsonDayData.KLine> chartData) {
        this.chartData = chartData;
    }
}
