package com.fennono.token.view.chart;

import app.text.MultiRoleHandler;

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

import m3.a_2;
import m3.k_2;

import q3.b;

public class CommonFloatBarChart extends BarChart {
    public ChartFloatMarkerView markerView;
    public List chartData;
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
     * Converts 14dp to pixels on the first call and caches it; 0 means not computed yet.
     */
    private int getDp4() {
        if (markerOffset == 0) {
            markerOffset = DisplayUtils.dip2px(14);
        }

        return markerOffset;
    }

    /**
     * Called from every constructor, so each instance gets its own marker view.
     */
    public final void setup() {
        markerView = new ChartFloatMarkerView(getContext());

        o6.a_2 travel = new o6.a_2(t, c0, g0);
        travel.v = 1.5f;
        travel.s = ContextCompat
                .getColor(getContext(), R.color.marker_chart_yaxis_label_color);
        setRendererLeftYAxis(travel);


        // 事件回调
        setOnChartGestureListener(new MultiRoleHandler(this, 22)
        );

        setExtraBottomOffset(15);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Claims every event for this chart; onTouchEvent gives it back to the parent for long
        // vertical drags.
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
                // Past 150 px of vertical travel from the DOWN point, the parent may intercept
                // again so the page can still scroll. The threshold is raw pixels, not dp.
                if (Math.abs(event.getY() - touchStartY) > 150) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public final void f(Canvas canvas) {
        super.f(canvas);
        if (!C) {
            return;
        }

        if (!m()) {
            return;
        }

        // setChartData must have been called before drawing reaches here; a null list throws.
        int dataSize = chartData.size();
        for (int i = 0; i < A.length; i++) {
            // a_4 is the index into chartData; break, not continue, so once one index is out of
            // range, none of the later ones are drawn.
            if ((int) A[i].a_4 >= dataSize) {
                break;
            }
            b dataSet = ((a_2) b_3).c(A[i].f);
            Entry entry = ((a_2) b_3).f(A[i]);
            int lineSetEntryCount = ((k_2) dataSet).m(entry);

            if (entry == null) {
                continue;
            }

            if (lineSetEntryCount > ((k_2) dataSet).h() * 1.0F) {
                continue;
            }

            float pos[] = h(A[i]);

            if (t.d(pos[0], pos[1])) {
                String value =
                        StringUtils.formatPricePosAndNeg(String.valueOf(A[i].b)
                        );
                int index = (int) A[i].a_4;
                String date = DateUtils.getPortfolioDate(String.valueOf(((CoinInfoBean.PriceBean) chartData.get(index)).sourceTime));
                markerView.upper = date;
                markerView.lower = value;
                markerView.b();// 更新MarkerView
                // Measured unconstrained and laid out at natural size every time, because the text
                // changes per entry and getWidth() below depends on this layout.
                markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                markerView.layout(0, 0, markerView.getMeasuredWidth(),
                        markerView.getMeasuredHeight()
                );
                // Keeps the marker inside t.b horizontally. Example: width 200, right 1000, x 950
                // gives 1000 - 950 = 50 <= 100, so it is centered at 900.
                int halfWidth = markerView.getWidth() / 2;
                if (t.b.right - pos[0] <= halfWidth) {
                    markerView.a(canvas,
                            t.b.right - markerView.getWidth() / 2,
                            pos[1] - getDp4()
                    );
                } else if (pos[0] - t.b.left <= halfWidth) {
                    markerView.a(canvas,
                            t.b.left + markerView.getWidth() / 2,
                            pos[1] - getDp4()
                    );
                } else {
                    markerView.a(canvas,
                            pos[0],
                            pos[1] - getDp4()
                    );
                }
            }

        }
    }

    /**
     * The list is stored by reference, not copied; later changes to it show up in the markers.
     */
    public void setChartData(List<CoinInfoBean.PriceBean> list) {
        this.chartData = list;
    }
}
