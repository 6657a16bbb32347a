/*
 * Shows a coin's tokenomics as a list under a header that holds a pie chart of holder shares and a
 * hand-built legend. getAdapter inflates that header and stores its views in the fields below.
 * initView reads the coin id from the arguments, and initData asks the presenter for both data
 * sets with it. The presenter answers through getCurrencyTokenListView, which fills the list, and
 * getCurrencyTokenLocationView, which rebuilds the legend and chart. The header fields stay null
 * until getAdapter has run, so the location callback depends on it having been called first.
 */
package com.fennono.token.ui.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.adaper.CoinDetailTokenomicsAdapter;
import com.fennono.token.bean.CoinTokenLocationBean;
import com.fennono.token.bean.CoinTokenomicsBean;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.view.TextRubikView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chart.Legend;

import app.listeners.CoinDetailTokenomicsTouchListener;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import com.github.mikephil.charting.formatter.PercentFormatter;

import com.github.mikephil.charting.renderer.PieChartRenderer;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import tasks.DelayedTask;

public class CoinDetailTokenomicsNewFragment extends BaseListFragment<CoinPresenter, CoinModel, BaseQuickAdapter<CoinTokenomicsBean, TIViewHolder>, CoinTokenomicsBean> implements CoinContract.CoinNewDetailTokenomicsView {

    /**
     * Sent as "cid" in both requests; assigned from the "value" argument in initView.
     */
    public String coinId;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_img)
    public ImageView empty_img;


    /**
     * Header views, assigned in getAdapter from the inflated header rather than by view binding.
     */
    public NestedScrollView chartScrollView;
    public PieChart pieChart;
    public ImageView locationEmptyImg;
    public View colorView;
    public TextRubikView titleView;
    public TextRubikView contentView;
    public NestedScrollView legendScrollView;
    public LinearLayout legendContainer;
    public ConstraintLayout chartContainer;
    /**
     * Palette shared by slices and legend rows: item i takes colors[i % 10], so with 12 holders
     * items 10 and 11 reuse the first two colors.
     */
    public int colors[] = {
            R.color.main_color,
            R.color.pie_color_2,
            R.color.pie_color_3,
            R.color.pie_color_4,
            R.color.pie_color_5,
            R.color.pie_color_6,
            R.color.pie_color_7,
            R.color.pie_color_8,
            R.color.pie_color_9,
            R.color.pie_color_10
    };

    @Override
    public int getContentViewLayoutID() {
        return R.layout.frag_coin_detail_tokenomics_new;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is supplied for this fragment.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        BaseQuickAdapter<CoinTokenomicsBean, TIViewHolder> tokenomicsAdapter = new CoinDetailTokenomicsAdapter();
        // The header is inflated without a parent and added to the adapter, so it scrolls together
        // with the list rows.
        View headerView = View.inflate(getContext(), R.layout.layout_coin_detail_tokenomics_head, null);
        pieChart = headerView.findViewById(R.id.pieChart);
        locationEmptyImg = headerView.findViewById(R.id.locationEmptyImg);
        chartScrollView = headerView.findViewById(R.id.chartScrollView);
        colorView = headerView.findViewById(R.id.colorView);
        titleView = headerView.findViewById(R.id.title);
        contentView = headerView.findViewById(com.taobao.accs.R.id.content);
        legendScrollView = headerView.findViewById(R.id.legendScrollView);
        legendContainer = headerView.findViewById(R.id.legendContainer);
        chartContainer = headerView.findViewById(R.id.chartContainer);
        // A single space replaces the chart's no-data message, so an empty chart shows no visible
        // text.
        pieChart.setNoDataText(" ");
        tokenomicsAdapter.addHeaderView(headerView);
        return tokenomicsAdapter;
    }

    //init data
    @Override
    public void initData() {
        // Both requests share one map whose only key is "cid"; if initView has not set coinId yet,
        // the value sent is null.
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", coinId);
        mPresenter.getCurrencyTokenLocation(params);
        mPresenter.getCurrencyTokenList(params);
    }


    @Override
    public void initView() {
        // getArguments() must be non-null here, or this line throws a NullPointerException.
        coinId = getArguments().getString("value");
        recyclerView.addOnItemTouchListener(new CoinDetailTokenomicsTouchListener(this));
    }

    /**
     * The paging and lazy-load hooks are empty; all data comes from the two requests made in
     * initData.
     */
    @Override
    public void loadPageListData(int loadType) {

    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void getCurrencyTokenListView(List<CoinTokenomicsBean> list) {
        showListData(list);
        // The empty image shows for both a null and an empty list; for example, size 0 gives
        // VISIBLE and size 3 gives GONE.
        empty_img.setVisibility((list == null || list.size() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCurrencyTokenLocationView(List<CoinTokenLocationBean> list) {

        locationEmptyImg.setVisibility((list == null || list.size() == 0) ? View.VISIBLE : View.GONE);
        // On empty data the container becomes INVISIBLE rather than GONE, so the header keeps its
        // height while the empty image shows.
        chartContainer.setVisibility((list != null && list.size() != 0) ? View.VISIBLE : View.INVISIBLE);

        if (list == null || list.size() == 0) {
            // clear() drops the chart's previous data, so slices from an earlier answer are not
            // left drawn.
            pieChart.clear();
            return;
        }

        // Old rows are removed first because this callback can run again and would otherwise
        // append a second set of legend rows.
        legendContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View legendItemView = View.inflate(getContext(), R.layout.item_piechart_legend, null);
            // Legend row i uses the same colors[i % 10] as slice i below, so rows and slices match
            // by index.
            legendItemView.findViewById(R.id.colorView).setBackgroundColor(getResources().getColor(colors[i % 10]));
            TextRubikView itemView = legendItemView.findViewById(R.id.title);
            itemView.setText(list.get(i).holder + ": " + StringUtils.formatPercent2APointWithoutPercent(list.get(i).percentage));
            legendContainer.addView(legendItemView);
        }

        pieChart.requestLayout();

        // Half the screen width less dip2px(89.0F), passed through px2dip; used as the right
        // offset, so the pie draws only in the left part of the chart view.
        float appWidth = DisplayUtils.px2dip(DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(89.0F));
        pieChart.setCenterText("");
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().enabled = false;
        pieChart.setExtraLeftOffset(0f);
        pieChart.setExtraTopOffset(8f);
        pieChart.setExtraRightOffset(appWidth);
        pieChart.setExtraBottomOffset(8f);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // add a selection listener
        pieChart.setOnChartValueSelectedListener(new DelayedTask(this, list, pieChart, 8));

        pieChart.setDrawHoleEnabled(true);

        pieChart.setHoleColor(Color.WHITE);

        pieChart.setRotationEnabled(false);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(84);
        // The hole and the transparent circle share radius 63, so no translucent ring is visible
        // between them.
        pieChart.setHoleRadius(63f);
        pieChart.setTransparentCircleRadius(63);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        // The cast throws ClassCastException if the chart's renderer is not a PieChartRenderer.
        Paint p = ((PieChartRenderer) pieChart.getRenderer()).getPaintCenterText();
        p.setTextSize(DisplayUtils.dip2px(14));
        p.setColor(ContextCompat.getColor(getContext(), R.color.text_body));

        // legend settings
        Legend l = pieChart.getLegend();
        // The chart's own legend is switched off and the legendContainer rows stand in for it, so
        // the settings below matter only if it is enabled again.
        l.enabled = false;
        l.verticalAlignment = 1;
        l.horizontalAlignment = 1;
        l.orientation = 2;
        l.formSize = 5;
        l.xEntrySpace = 7f;
        l.yEntrySpace = 0f;
        l.drawInside = true;
        l.setYOffset(0f);
        l.setXOffset(154f);
        l.setTextSize(12f);

        // Entry labels are off; each entry's label carries the same "holder: percent" text that
        // the legend row shows.
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);

        //详细数据
        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        List<Integer> entryColors = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            CoinTokenLocationBean itemBean = list.get(i);
            // The slice size comes from getProportion(), while the label text is formatted from
            // percentage.
            values.add(new PieEntry(itemBean.getProportion(), itemBean.holder + ": " + StringUtils.formatPercent2APointWithoutPercent(itemBean.percentage)));
            entryColors.add(getResources().getColor(colors[i % 10]));
        }

        // data set settings
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0f, 40f));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(entryColors);
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);

        PercentFormatter formatterLocal = new PercentFormatter();
        data.setValueFormatter(formatterLocal);

        // Values are hidden on both the data set and the data, so the PercentFormatter and the
        // text size and color take effect only if values are drawn.
        data.setDrawValues(false);
        data.setValueTextSize(11f);

        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.setLastHighlighted(null);
        // Redraws the chart with the new data and the cleared highlights.
        pieChart.invalidate();
        pieChart.invalidate();
    }

}
