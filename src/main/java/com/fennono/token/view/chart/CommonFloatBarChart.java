/*
 * A bar chart that, for each highlighted bar, draws a floating marker with the date and the
 * formatted value of the matching price point. setChartData must supply the price list before any
 * highlight is drawn, because drawMarkers reads its size and looks up sourceTime by the
 * highlight's x. Touch handling claims each gesture in dispatchTouchEvent and hands it back to the
 * parent in onTouchEvent once the finger has moved far enough vertically. setup, run from each
 * constructor, builds the marker view, swaps in a custom left y-axis renderer and registers the
 * gesture listener.
 */
package com.fennono.token.view.chart;

import app.text.ChartGestureListener;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CommonFloatBarChart extends BarChart {
    /**
     * One marker instance is reused for every highlight, and its text is rewritten before each
     * draw.
     */
    public ChartFloatMarkerView markerView;
    /**
     * Holds CoinInfoBean.PriceBean items, indexed by each highlight's x value.
     */
    public List chartData;
    /**
     * The y of the last ACTION_DOWN, used to measure how far the finger has dragged vertically.
     */
    public float touchStartY;
    public int markerOffset;

    public CommonFloatBarChart(Context context) {
        super(context);
        setup();
    }

    public CommonFloatBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CommonFloatBarChart(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Converts 14dp to pixels once and caches it in markerOffset; it is the gap between the marker
     * and the highlighted point.
     */
    private int getDp4() {
        if (markerOffset == 0) {
            markerOffset = DisplayUtils.dip2px(14);
        }

        return markerOffset;
    }

    public final void setup() {
        markerView = new ChartFloatMarkerView(getContext());

        // Replaces the default left-axis renderer with one built from the chart's viewport, left
        // axis and transformer, so it can only be created after the superclass constructor has set
        // them.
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
        // Runs before onTouchEvent, so every event first blocks parent interception; a large
        // vertical move in onTouchEvent can then lift the block.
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
                // The threshold is 150 raw pixels, not dp. Example: a down at y 100 and a move to
                // y 260 give 160 > 150, so the parent may take the gesture, such as a vertical
                // scroll.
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
            // getX() is the index into chartData; break, not continue, so once one index is out of
            // range, none of the later ones are drawn.
            if ((int) mIndicesToHighlight[i].getX() >= dataSize) {
                break;
            }
            IDataSet dataSet = mData.getDataSetByIndex(mIndicesToHighlight[i].getDataSetIndex());
            Entry entry = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            // The entry index is taken before entry is checked for null, and the skip below
            // applies only when the index is larger than the entry count.
            int lineSetEntryCount = dataSet.getEntryIndex(entry);

            if (entry == null) {
                continue;
            }

            if (lineSetEntryCount > dataSet.getEntryCount() * 1.0F) {
                continue;
            }

            // Gives the pixel position of the highlighted value; markers outside the viewport's
            // bounds are not drawn.
            float pos[] = getMarkerPosition(mIndicesToHighlight[i]);

            if (mViewPortHandler.isInBounds(pos[0], pos[1])) {
                String value =
                        StringUtils.formatPricePosAndNeg(String.valueOf(mIndicesToHighlight[i].getY())
                        );
                int index = (int) mIndicesToHighlight[i].getX();
                // The highlight's x serves both as the bar position and as the index into
                // chartData, so the list must line up with the bar entries.
                String date = DateUtils.getPortfolioDate(String.valueOf(((CoinInfoBean.PriceBean) chartData.get(index)).sourceTime));
                markerView.upper = date;
                markerView.lower = value;
                markerView.refreshContent(entry, mIndicesToHighlight[i]);// 更新MarkerView
                // Measuring with UNSPECIFIED lets the marker take the size it wants, and laying it
                // out at the origin makes getWidth return that size for the clamping below.
                markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                markerView.layout(0, 0, markerView.getMeasuredWidth(),
                        markerView.getMeasuredHeight()
                );
                // Keeps the marker inside the content rect horizontally. Example: width 200, right
                // 1000, x 950 gives 1000 - 950 = 50 <= 100, so it is centered at 900.
                int halfWidth = markerView.getWidth() / 2;
                if (mViewPortHandler.getContentRect().right - pos[0] <= halfWidth) {
                    markerView.draw(canvas,
                            mViewPortHandler.getContentRect().right - markerView.getWidth() / 2,
                            pos[1] - getDp4()
                    );
                } else if (pos[0] - mViewPortHandler.getContentRect().left <= halfWidth) {
                    markerView.draw(canvas,
                            mViewPortHandler.getContentRect().left + markerView.getWidth() / 2,
                            pos[1] - getDp4()
                    );
                } else {
                    // The point is far enough from both edges, so the marker is centered on it,
                    // 14dp above.
                    markerView.draw(canvas,
                            pos[0],
                            pos[1] - getDp4()
                    );
                }
            }

        }
    }

    /**
     * Keeps the given list itself, so later changes to it show in the markers on the next draw.
     */
    public void setChartData(List<CoinInfoBean.PriceBean> list) {
        this.chartData = list;
    }
}
