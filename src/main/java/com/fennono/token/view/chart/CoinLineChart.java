/*
 * Line chart that draws its own floating marker for each highlighted point. The marker has a date
 * line, a price line and, for indicator type 0, a volume line, taken from chartData at the
 * highlight's x index. initChart() runs from every constructor and sets the left-axis renderer,
 * gesture listener, bottom offset and label strings. dispatchTouchEvent claims each event from the
 * parent, and onTouchEvent hands a drag back once it has moved more than 150 px vertically.
 * setChartData() must be called before a highlight is drawn, because drawMarkers reads chartData.
 */
package com.fennono.token.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;
import com.fennono.token.bean.CoinTrendBean;
import com.fennono.token.utils.AppUtils;

import java.util.List;

import app.text.ChartGestureListener;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * 详情的折线图
 */
public class CoinLineChart extends LineChart {

    /**
     * Cache for getDp4(); zero means not yet computed.
     */
    public int dp4Px;
    /**
     * A single marker view reused for every highlight; its fields are overwritten before each
     * draw.
     */
    public ChartCoinFloatMarkerView markerView;

    public List<CoinTrendBean> chartData;

    /**
     * 0 shows price and volume and 1 shows price only. Any other value leaves both lines empty, so
     * only the date appears.
     */
    public int indicatorType;

    public void setName(String name) {
    }

    public CoinLineChart(Context context) {
        super(context);
        initChart();
    }

    public CoinLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public CoinLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    public final void initChart() {
        // Created once here so that updateChartMarkerView can reuse the same instance on every
        // call.
        markerView = new ChartCoinFloatMarkerView(getContext());

        LeftYAxisRenderer renderer1 =
                new LeftYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        renderer1.textHeightDivisor = 1.5f;
        renderer1.labelColor = ContextCompat.getColor(getContext(), R.color.subtitleColor);
        setRendererLeftYAxis(renderer1);

        setOnChartGestureListener(new ChartGestureListener(this, 22));

        setExtraBottomOffset(15);

        // Loaded from string resources; drawMarkers puts them in front of the price and volume
        // lines.
        priceLabel = getContext().getResources().getString(R.string.chart_price);
        volumeLabel = getContext().getResources().getString(R.string.chart_volume);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before onTouchEvent for each event, so the parent is barred from intercepting until
        // onTouchEvent releases a long vertical drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void drawMarkers(Canvas canvas) {
        super.drawMarkers(canvas);
        if (!mDrawMarkers || !valuesToHighlight()) return;

        // chartData must be non-null whenever a value is highlighted.
        final int size = chartData.size();
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            // The highlight's x, truncated to int, is passed with the list size through
            // AppUtils.clampIndex. The result selects the data row that supplies the volume and
            // the time.
            int xTo = AppUtils.clampIndex((int) mIndicesToHighlight[i].getX(), size);
            Highlight highlight = mIndicesToHighlight[i];
            IDataSet targetSet = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry entry = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            IDataSet dataSet = targetSet;
            int index = dataSet.getEntryIndex(entry);
            // Highlights with no entry, or whose entry index exceeds the set's entry count, are
            // skipped.
            if (entry == null || index > dataSet.getEntryCount() * 1.0f) continue;
            float[] pos = getMarkerPosition(highlight);
            // Points outside the content area get no marker.
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            //绘制浮窗
            String text = "";
            String text2 = "";
            if(indicatorType == 0){
                // Type 0 formats the highlighted y with formatPrice and adds the row's 24h volume.
                text = priceLabel + ": " + StringUtils.formatPrice(String.valueOf(mIndicesToHighlight[i].getY()));
                text2 = volumeLabel + ": " + StringUtils.getFormatNumMaxPrice(
                        String.valueOf(chartData.get(xTo).volume24h));
            }
            else if(indicatorType == 1){
                // Type 1 formats the price with getFormatNumMaxPrice instead and leaves text2
                // empty.
                text = priceLabel + ": " + StringUtils.getFormatNumMaxPrice(
                        String.valueOf(mIndicesToHighlight[i].getY()));
            }
            // The date line comes from the row's time for every type.
            String text3 = DateUtils.getPortfolioDate(String.valueOf(chartData.get(xTo).time));
            updateChartMarkerView(text3, text, text2, canvas, pos[0], pos[1], indicatorType);
        }
    }

    public String priceLabel;
    public String volumeLabel;

    /**
     * Fills and measures the marker, then draws it at x, 14dp above y. x is adjusted when the
     * point lies within half the marker's width of the content rect's right or left edge.
     */
    private void updateChartMarkerView(String text3, String text, String text2, Canvas canvas, float x, float y, int type){
        // the volume line is shown or hidden only once, on the first update
        if (!markerView.visibilityApplied) {
            markerView.volumeView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
            markerView.visibilityApplied = true;
        }
        // The fields must be set before refreshContent(), which copies them into the views.
        markerView.time = text3;
        markerView.price = text;
        markerView.volume = text2;
        markerView.type = type;
        markerView.refreshContent(null, null);
        // Measuring unconstrained and laying out at the origin makes getWidth() return the
        // marker's natural size for the edge checks below.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        // Example: content right edge 1000, marker 200 wide and x at 950. Since 50 ≤ 100, the
        // marker is drawn at 900, half its width in from the edge. The left-edge case mirrors
        // this.
        if(mViewPortHandler.getContentRect().right - x <= markerView.getWidth() / 2){
            markerView.draw(canvas, mViewPortHandler.getContentRect().right - markerView.getWidth() / 2, y - getDp4());
        }
        else if(x - mViewPortHandler.getContentRect().left <= markerView.getWidth() / 2){
            markerView.draw(canvas, mViewPortHandler.getContentRect().left + markerView.getWidth() / 2, y - getDp4());
        }
        else {
            // All three branches draw the marker getDp4() (14dp) above y.
            markerView.draw(canvas, x, y - getDp4());
        }
    }

    private int getDp4(){
        if(dp4Px == 0){
            // 14dp converted to px, computed on the first call only.
            dp4Px = DisplayUtils.dip2px(14);
        }
        return dp4Px;
    }

    public float touchStartY;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Starting point for measuring vertical drag distance.
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is 150 px of vertical travel, not dp. Past it, the parent may
                // intercept the following events of the gesture, for example to scroll.
                if(Math.abs(event.getY() - touchStartY) > 150){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the list reference; drawMarkers indexes it by the highlight's x.
     */
    public void setChartData(List<CoinTrendBean> chartData) {
        this.chartData = chartData;
    }
}
