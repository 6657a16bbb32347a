/*
 * MPAndroidChart calls onValueSelected with the highlight of the tapped slice. Its x value indexes
 * into list, so the list must follow the same order as the pie's entries. Each change calls
 * invalidate so the new centre text is drawn at once.
 */
package callbacks;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;

import java.util.List;

/**
 * Kind 9: slice selection on the asset-allocation pie. The selected coin and its share go into the
 * chart's centre text (set up empty by the fragment); nothing selected empties it again.
 */
public final class ChartSelectionListener implements OnChartValueSelectedListener {
    public final PortfolioTotalBalanceFragment fragment;
    public final List list;
    public final PieChart chart;
    public final int kind;

    public ChartSelectionListener(PortfolioTotalBalanceFragment fragment, List list, PieChart chart, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.chart = chart;
        this.kind = kind;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // For a pie, the highlight's x is the slice index, so tapping slice 2 reads list.get(2). A
        // list shorter than the chart data throws here.
        CoinInfoBean info = (CoinInfoBean) list.get((int) h.getX());
        chart.setCenterText(info.abbreviate + ": " + StringUtils.formatPercent2APointWithoutPercent(info.proportion));
        chart.invalidate();
    }

    @Override
    public void onNothingSelected() {
        chart.setCenterText("");
        chart.invalidate();
    }
}
