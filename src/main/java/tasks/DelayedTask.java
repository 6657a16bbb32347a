/*
 * Selection listener for a pie chart. It maps the highlighted slice's x index back to the source
 * list and shows the holder with its formatted share in the centre. Deselecting clears the centre,
 * and both paths invalidate the chart to redraw it.
 */
package tasks;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.CoinTokenLocationBean;
import com.fennono.token.ui.fragment.CoinDetailTokenomicsNewFragment;

import java.util.List;

/**
 * Kind 8: slice selection on the tokenomics pie. The selected holder and its share go into the
 * chart's centre text (set up empty by the fragment); nothing selected empties it again.
 */
public final class DelayedTask implements OnChartValueSelectedListener {
    public final CoinDetailTokenomicsNewFragment fragment;
    public final List<CoinTokenLocationBean> list;
    public final PieChart chart;
    public final int kind;

    public DelayedTask(CoinDetailTokenomicsNewFragment fragment, List<CoinTokenLocationBean> list, PieChart chart, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.chart = chart;
        this.kind = kind;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The highlight's x is used directly as a list index, so list order must match the pie
        // entries; e.g. the third slice reads list item 2.
        CoinTokenLocationBean bean = list.get((int) h.getX());
        chart.setCenterText(bean.holder + ": " + StringUtils.formatPercent2APointWithoutPercent(bean.percentage));
        // Changing the centre text does not redraw by itself, hence invalidate.
        chart.invalidate();
    }

    @Override
    public void onNothingSelected() {
        // Empty text returns the centre to its initial empty state.
        chart.setCenterText("");
        chart.invalidate();
    }
}
