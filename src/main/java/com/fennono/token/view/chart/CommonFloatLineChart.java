/*
 * A line chart that draws a marker for each highlighted point. The marker has two lines, date and
 * price, or, when chartType is 3, three lines that add a percentage labelled with chartName and a
 * BTC yield from yieldData. Callers set chartData, and optionally chartType, chartName and
 * yieldData, before highlights are drawn, and every drawMarkers pass reads these fields. Touch
 * handling blocks parent interception on each dispatched event and releases it after a vertical
 * drag of more than 150 pixels. setup, called from each constructor, builds both marker views,
 * installs a custom left y-axis renderer and registers the gesture listener.
 */
package com.fennono.token.view.chart;

import app.text.ChartGestureListener;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CommonFloatLineChart extends LineChart {
    public ChartFloatMarkerView markerView;
    /**
     * Drawn instead of markerView only when chartType is 3.
     */
    public ChartFloatThreeMarkerView threeMarkerView;
    public int markerOffset;

    public List chartData;
    /**
     * An optional list parallel to chartData, read only for chartType 3; it has no setter, so
     * callers assign it directly.
     */
    public List yieldData;
    public float touchStartY;
    /**
     * Empty by default, so the type 3 label has a prefix string even before setName is called.
     */
    public String chartName = "";
    /**
     * Selects the marker: 3 gives the three-line marker, 1 puts Price: before the price, and any
     * other value shows the bare formatted price.
     */
    public int chartType;

    public CommonFloatLineChart(Context context) {
        super(context);
        setup();
    }

    public CommonFloatLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CommonFloatLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Lazily converts 14dp to pixels and caches it in markerOffset as the vertical gap above the
     * point.
     */
    private int getDp4() {
        if (markerOffset == 0) {
            markerOffset = DisplayUtils.dip2px(14);
        }

        return markerOffset;
    }

    public final void setup() {
        markerView = new ChartFloatMarkerView(getContext());
        threeMarkerView = new ChartFloatThreeMarkerView(getContext());
        // Built from the chart's viewport, left axis and transformer, so it needs the superclass
        // constructor to have run first.
        LeftYAxisRenderer travel = new LeftYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        travel.textHeightDivisor = 1.5f;
        travel.labelColor = ContextCompat
                .getColor(getContext(), R.color.marker_chart_yaxis_label_color);
        setRendererLeftYAxis(travel);

        // 事件回调
        setOnChartGestureListener(new ChartGestureListener(this, 22)
        );

        setExtraBottomOffset(15);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is in raw pixels: a drag from y 100 to y 260 covers 160 > 150,
                // which lets the parent intercept again.
                if (Math.abs(event.getY() - touchStartY) > 150) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public final void drawMarkers(Canvas canvas) {

        super.drawMarkers(canvas);
        if (!mDrawMarkers) {
            return;
        }

        if (!valuesToHighlight()) {
            return;
        }

        int dataSize = chartData.size();
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            // The highlight's x is passed through AppUtils.clampIndex with chartData's size, and
            // that single index is used for both chartData and yieldData.
            int indexInList = AppUtils.clampIndex(((int) mIndicesToHighlight[i].getX()), dataSize);

            IDataSet dataSet = mData.getDataSetByIndex(mIndicesToHighlight[i].getDataSetIndex());
            Entry entry = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            // The index is computed before entry is checked for null, and the skip below applies
            // only to an index larger than the entry count.
            int lineSetEntryCount = dataSet.getEntryIndex(entry);
            if (entry == null) {
                continue;
            }

            if (lineSetEntryCount > dataSet.getEntryCount() * 1.0F) {
                continue;
            }

            float pos[] = getMarkerPosition(mIndicesToHighlight[i]);
            if (mViewPortHandler.isInBounds(pos[0], pos[1])) {
                String value = String.valueOf(mIndicesToHighlight[i].getY());
                // current starts as the two-line marker and is swapped only in the type 3 branch,
                // so the measure, layout and draw below act on whichever marker was filled.
                MarkerView current = markerView;
                if (chartType == 3) {
                    String lower = chartName + ": " + StringUtils.formatPercent(value);
                    String upper = DateUtils.getPortfolioDate(String.valueOf(((CoinInfoBean.PriceBean) chartData.get(indexInList)).sourceTime));
                    String third = "";
                    // Covers a missing list, a shorter list or a null element; in each of these
                    // cases the third line stays empty.
                    if (yieldData != null && yieldData.size() > indexInList && yieldData.get(indexInList) != null)
                    {
                        third = "BTC: " + StringUtils.formatPercent(String.valueOf(((CoinInfoBean.PriceBean) yieldData.get(indexInList)).getYieldRating()));
                    }
                    threeMarkerView.first = upper;
                    threeMarkerView.second = lower;
                    threeMarkerView.third = third;
                    threeMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                    current = threeMarkerView;
                } else {
                    if (chartType == 1)
                        value = "Price: " + StringUtils.formatPrice(value);
                    else
                        value = StringUtils.formatPrice(value);
                    String dateStr = DateUtils.getPortfolioDate(String.valueOf(((CoinInfoBean.PriceBean) chartData.get(indexInList)).sourceTime));
                    markerView.upper = dateStr;
                    markerView.lower = value;
                    markerView.refreshContent(entry, mIndicesToHighlight[i]); // 更新MarkerView
                }
                // Measuring without constraints and then laying out at the origin gives the marker
                // a width, which the edge clamping below needs.
                current.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                current.layout(0, 0, current.getMeasuredWidth(), current.getMeasuredHeight());
                // When the point lies within half a marker width of an edge, the marker is pinned
                // half a width inside that edge. Example: right 1000, width 200, x 950 gives 50 <=
                // 100, so it is drawn at 900.
                int halfWidth = current.getWidth() / 2;
                // Keeps the marker within the content rect: it is pinned half a width inside the edge
                // when the point is within half a width of it. The marker is drawn 14dp above the point.
                if (mViewPortHandler.getContentRect().right - pos[0] <= halfWidth) {
                    current.draw(canvas, mViewPortHandler.getContentRect().right - current.getWidth() / 2, pos[1] - getDp4());
                } else if (pos[0] - mViewPortHandler.getContentRect().left <= halfWidth) {
                    current.draw(canvas, mViewPortHandler.getContentRect().left + current.getWidth() / 2, pos[1] - getDp4());
                } else {
                    current.draw(canvas, pos[0], pos[1] - getDp4());
                }
            }
        }
    }

    /**
     * Stores the list as given; it must be set before any highlight is drawn, since drawMarkers
     * reads its size.
     */
    public void setChartData(List<CoinInfoBean.PriceBean> list) {
        this.chartData = list;
    }
    /**
     * Takes effect on the next drawMarkers pass; nothing here redraws the chart.
     */
    public void setChartType(int type) { this.chartType = type; }

    public void setName(String name) { this.chartName = name; }

}
