/*
 * Shows a portfolio's four charts, with their headline numbers: total-asset history and cumulative
 * return against bitcoin as line charts, daily yield as bars, and asset allocation as a pie.
 * initData reads the portfolio bean and its privacy flag. requestAllData then asks the presenter
 * for all four series, using the shared queryType. Each presenter callback caches its list under
 * that range, redraws its chart and, in privacy mode, lays a blurred capture over it. The
 * chartMaskPending flags tie data arrival to those captures, and refreshSecretView switches
 * between masked text and the cached values. EventBus messages trigger sharing, privacy changes,
 * price updates, full reloads and renames.
 */
package com.fennono.token.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.PortfolioRateHistoryInfoBean;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.portfolio.PortfolioContract;
import com.fennono.token.module.portfolio.PortfolioModel;
import com.fennono.token.module.portfolio.PortfolioPresenter;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.view.chart.CommonFloatBarChart;
import com.fennono.token.view.chart.CommonFloatLineChart;

import axis.LineAxisFormatter;
import callbacks.ChartSelectionListener;
import com.fennono.lib_common_ui.base.EventMessage;
import app.ui.listeners.ChartAxisFormatter;
import app.listeners.ChartTimeAxisFormatter;
import app.listeners.PortfolioBalanceListener;
import app.listeners.PriceAxisFormatter;
import app.listeners.TitleNavigatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.chart.AxisBase;
import app.chart.XAxis;
import app.chart.Legend;
import app.chart.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import com.github.mikephil.charting.formatter.PercentFormatter;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * 总资产
 */
public class PortfolioTotalBalanceFragment extends BaseFragment<PortfolioPresenter, PortfolioModel> implements PortfolioContract.PortfolioDetailTotalBalanceView {
    /**
     * Headline total, written from totalAssets through getFormatNumMaxPrice, or masked with
     * asterisks in privacy mode.
     */
    @BindView(R.id.asset_net_worth_price)
    public TextRubikView assetNetWorthPrice;//总资产
    /**
     * Watermarks for the first three charts. Each one shows only while its chart has data, and its
     * matching chartEmpty image shows otherwise.
     */
    @BindView(R.id.iv_icon_water_mark1)
    public ImageView iconWaterMark1;//图一水印
    @BindView(R.id.iv_icon_water_mark2)
    public ImageView iconWaterMark2;//图二水印
    @BindView(R.id.iv_icon_water_mark3)
    public ImageView iconWaterMark3;//图三水印

    /*图标数据*/
    @BindView(R.id.asset_net_worth_chart)
    public CommonFloatLineChart assetNetWorthChart;//总资产折线图

    @BindView(R.id.asset_allocation_chart)
    public PieChart assetAllocationChart;//资产配比

    @BindView(R.id.accumulated_change_chart)
    public CommonFloatLineChart accumulatedChangeChart;//累计涨跌幅 和 bitcoin yieldRating

    @BindView(R.id.tv_btc_value)
    public TextRubikView tvBtcValue;

    @BindView(R.id.tv_vs_value)
    public TextRubikView tvVsValue;

    @BindView(R.id.daily_gains_chart)
    public CommonFloatBarChart dailyGainsChart;//每日收益

    @BindView(R.id.daily_gains_price)
    public TextRubikView dailyGainsPrice;//每日收益 最近一个点

    /**
     * Empty-state images, numbered by chart: 1 total assets, 2 cumulative change, 3 daily gains, 4
     * allocation. Each always has the opposite visibility of that chart's watermark, where it has
     * one.
     */
    @BindView(R.id.chart_empty1)
    public ImageView chartEmpty1;//无数据
    @BindView(R.id.chart_empty2)
    public ImageView chartEmpty2;//无数据
    @BindView(R.id.chart_empty3)
    public ImageView chartEmpty3;//无数据
    @BindView(R.id.chart_empty4)
    public ImageView chartEmpty4;//无数据

    @BindView(R.id.magic_indicator_chart)
    public MagicIndicator magicIndicatorChart;//时间切换

    @BindView(R.id.daily_gains_con)
    public ConstraintLayout dailyGainsCon;//每日收益区域

    @BindView(R.id.accumulated_change_con)
    public ConstraintLayout accumulatedChangeCon;//累计涨跌幅区域

    @BindView(R.id.asset_net_worth_con)
    public ConstraintLayout assetNetWorthCon;//资产净值区域

    @BindView(R.id.asset_allocation_con)
    public ConstraintLayout assetAllocationCon;//资产配置区域

    /*成员变量*/
    public PortfolioHeadBean portfolioHead;//投资组合头部信息
    /**
     * Loaded from MMKV under "SELF_SECRET_PRICE" plus the portfolio id, and replaced by
     * PORTFOLIO_DETAIL_REFRESH_SECRETED events. Every text update checks it first.
     */
    public boolean isSecreted;//是否处于隐私状态
    /**
     * Indexed 0 total assets, 1 cumulative change, 2 daily gains, 3 allocation. true means no
     * capture is owed. A data callback sets its slot to false, and the matching apply*Mask method
     * sets it back to true once it has blurred the chart into the dark overlay. Starting all true
     * means nothing is captured before the first response.
     */
    public boolean[] chartMaskPending = {true, true, true, true};//false 表示该图有新数据, 隐私状态下待填充遮罩

    /**
     * Range sent with every request and the key each response handler files its list under.
     * Handlers recognise "24", "7", "30", "90", "180", "0" and "". For any other value they still
     * draw but cache nothing.
     */
    public String queryType = "24";//查询时间范围
    /**
     * Overlays over each chart area in privacy mode, in the same 1 to 4 order as the empty images.
     * apply*Mask sets a blurred chart capture as their background.
     */
    @BindView(R.id.dark1)
    public View dark1;
    @BindView(R.id.dark2)
    public View dark2;
    @BindView(R.id.dark3)
    public View dark3;
    @BindView(R.id.dark4)
    public View dark4;
    /**
     * Raw headline and latest-point values, kept as strings even while masked so refreshSecretView
     * can put them back when privacy mode is turned off.
     */
    public String totalAssets = "";//总资产
    public String pnlYieldRating = "";//累计涨跌
    public String bitcoinYieldRating = "";//bitcoin 收益率
    public String latestYield = "";//最近一天收益率
    public float yieldOffsetB = 0;
    public float yieldOffsetC = 0;


    /*以下7个对象 均为节点数据*/
    public List assetHistory24h;//总资产折线图

    /**
     * Per-range caches of total-asset points. The response list object itself is stored, and a
     * full refresh empties these lists in place rather than dropping them.
     */
    public List assetHistory7d;//总资产折线图

    public List assetHistory30d;//总资产折线图

    public List assetHistory90d;//总资产折线图

    public List assetHistory180d;//总资产折线图

    public List assetHistory0d;//总资产折线图

    public List assetHistoryAll;//总资产折线图

    /**
     * Per-range cumulative-change responses. There is no 24h slot, because the 24h range is
     * requested and filed as 7d. A full refresh sets these back to null.
     */
    public PortfolioRateHistoryInfoBean rateHistory7d;//累计涨跌幅 和 bitcoin yieldRating

    public PortfolioRateHistoryInfoBean rateHistory30d;//累计涨跌幅 和 bitcoin yieldRating

    public PortfolioRateHistoryInfoBean rateHistory90d;//累计涨跌幅 和 bitcoin yieldRating

    public PortfolioRateHistoryInfoBean rateHistory180d;//累计涨跌幅 和 bitcoin yieldRating

    public PortfolioRateHistoryInfoBean rateHistory0d;//累计涨跌幅 和 bitcoin yieldRating

    public PortfolioRateHistoryInfoBean rateHistoryAll;//累计涨跌幅 和 bitcoin yieldRating

    /**
     * Per-range daily yield lists. 24h responses also land in yieldHistory7d. Emptied in place on
     * a full refresh.
     */
    public List yieldHistory7d;//每日收益

    public List yieldHistory30d;//每日收益

    public List yieldHistory90d;//每日收益

    public List yieldHistory180d;//每日收益

    public List yieldHistory0d;//每日收益

    public List yieldHistoryAll;//每日收益

    /**
     * 清空并重绘折线图, 按数据是否为空切换水印与无数据图标
     */
    public static void showLineChartOrEmpty(PortfolioTotalBalanceFragment fragment, CommonFloatLineChart chart, ImageView emptyView,
                                            ImageView waterMarkView, List list, List bitcoinList, int type) {
        // Clearing first drops the existing data sets, so setupLineChart takes its build-new
        // branch instead of reusing the old sets and their count.
        chart.clear();
        // A null or empty list hides the watermark and shows the empty image; with data it is the
        // reverse.
        waterMarkView.setVisibility(list != null && list.size() != 0 ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(list != null && list.size() != 0 ? View.GONE : View.VISIBLE);
        // type is passed straight through: 0 draws assets, 1 draws the yield rating plus the
        // optional bitcoin series.
        fragment.setupLineChart(chart, list, bitcoinList, type);
    }

    /**
     * 用最后一个点刷新 累计涨跌 & bitcoin 收益显示
     */
    public static void applyLatestYieldRating(PortfolioTotalBalanceFragment fragment, PortfolioRateHistoryInfoBean bean) {
        // bean and both of its lists must be non-null here. An empty list leaves the stored rating
        // unchanged, so an empty bitcoin list keeps the previous bitcoin figure on screen.
        if (bean.pnlYieldRatingList.size() > 0) {
            List<CoinInfoBean.PriceBean> pnlYieldRatingList = bean.pnlYieldRatingList;
            fragment.pnlYieldRating = pnlYieldRatingList.get(pnlYieldRatingList.size() - 1).yieldRating;
        }
        if (bean.bitcoinYieldRatingList.size() > 0) {
            List<CoinInfoBean.PriceBean> bitcoinYieldRatingList = bean.bitcoinYieldRatingList;
            fragment.bitcoinYieldRating = bitcoinYieldRatingList.get(bitcoinYieldRatingList.size() - 1).yieldRating;
        }
        // Goes through updateRatingTexts, so in privacy mode only the fields change and the masked
        // text stays.
        fragment.updateRatingTexts(fragment.pnlYieldRating, fragment.bitcoinYieldRating);
    }

    /**
     * 用最后一个点刷新 每日收益 文本, 无数据时清空
     */
    public static void applyLatestYield(PortfolioTotalBalanceFragment fragment, List list) {
        // The last element is the most recent point and must be a CoinInfoBean.PriceBean. A null
        // or empty list passes an empty string to the text update instead.
        if (list != null && list.size() != 0) {
            fragment.latestYield = ((CoinInfoBean.PriceBean) list.get(list.size() - 1)).yield;
            fragment.updateDailyGainsText(fragment.latestYield);
            return;
        }
        fragment.updateDailyGainsText("");
    }

    /**
     * 清空并重绘柱状图, 按数据是否为空切换无数据图标
     */
    public static void showBarChartOrEmpty(PortfolioTotalBalanceFragment fragment, CommonFloatBarChart chart, ImageView emptyView, List list) {
        // Unlike the line-chart helper, there is no watermark to toggle here, only the empty
        // image.
        chart.clear();
        emptyView.setVisibility(list != null && list.size() != 0 ? View.GONE : View.VISIBLE);
        fragment.setupBarChart(chart, list);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_portfolio_detail_total_balance;
    }

    /**
     * One-time view setup: blank no-data text, chart types, selection listeners and the time-range
     * tab strip.
     */
    @Override
    public void initViewAndEvents() {
        /*设置无数据时的text*/
        accumulatedChangeChart.setNoDataText(" ");
        accumulatedChangeChart.setNoDataText(" ");
        // A single space replaces the library's default no-data message with a blank, leaving the
        // chartEmpty images to signal missing data.
        assetAllocationChart.setNoDataText(" ");
        dailyGainsChart.setNoDataText(" ");
        assetNetWorthChart.setNoDataText(" ");
        /*设置图表类型*/
        assetNetWorthChart.setChartType(2);
        accumulatedChangeChart.setChartType(3);
        /*设置图表选中监听*/
        assetNetWorthChart.setOnChartValueSelectedListener(new PortfolioBalanceListener(this, 0));
        accumulatedChangeChart.setOnChartValueSelectedListener(new PortfolioBalanceListener(this, 2));
        dailyGainsChart.setOnChartValueSelectedListener(new PortfolioBalanceListener(this, 1));
        /*初始化 magicIndicatorChart */
        ArrayList<String> chartTabList = new ArrayList<>();//时间tablist
        // Titles are added in display order: 24h, 7d, 30d, 90d, 180d, year-to-date, all.
        chartTabList.add(getResources().getString(R.string.time_range_24h));
        chartTabList.add(getResources().getString(R.string.time_range_7d));
        chartTabList.add(getResources().getString(R.string.time_range_30d));
        chartTabList.add(getResources().getString(R.string.time_range_90d));
        chartTabList.add(getResources().getString(R.string.time_range_180d));
        chartTabList.add(getResources().getString(R.string.ytd));
        chartTabList.add(getResources().getString(R.string.all));
        CommonNavigator chartCommonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the seven titles across the indicator's width instead of letting
        // them scroll.
        chartCommonNavigator.setAdjustMode(true);
        // One helper is attached to this indicator and also handed to the adapter, so both work on
        // the same indicator state.
        FragmentContainerHelper chartInit = new FragmentContainerHelper();
        chartInit.attachMagicIndicator(magicIndicatorChart);
        chartCommonNavigator.setAdapter(new TitleNavigatorAdapter(this, chartTabList, chartInit, 1));
        magicIndicatorChart.setNavigator(chartCommonNavigator);
    }

    @Override
    public void initData() {
        // The arguments must hold a PortfolioHeadBean under "bean". Its id keys both the privacy
        // flag and every request.
        portfolioHead = (PortfolioHeadBean) getArguments().getSerializable("bean");
        isSecreted = MMKV.defaultMMKV().decodeBool("SELF_SECRET_PRICE" + portfolioHead.id);
        /*初始化总资产*/
        totalAssets = portfolioHead.assets;
        // Masks or fills the headline text before any chart data arrives. No capture is owed yet,
        // so no overlay image is set.
        refreshSecretView();
        requestAllData();//发起所有请求
    }


    /**
     * 请求总资产数据
     */
    public final void requestAssetsHistory() {
        // Unlike the other two history requests, the asset history sends queryType unchanged, so
        // 24h really asks for 24 hours.
        HashMap<String, String> params = new HashMap<>();
        params.put("portfolioId", portfolioHead.id);
        params.put("queryType", queryType);
        mPresenter.getPortfolioAssetsHistory(params);
    }

    /**
     * 请求累计涨跌幅和btc收益数据
     */
    public final void requestYieldRatingHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("portfolioId", portfolioHead.id);
        // For example, queryType "24" sends "7" while "30" sends "30". The response handler then
        // files the 24h result in the 7d cache.
        params.put("queryType", "24".equals(queryType) ? "7" : queryType);//24h 按 7天 请求
        mPresenter.getYieldRatingHistory(params);
    }

    /**
     * 请求每日收益数据
     */
    public final void requestYieldHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("portfolioId", portfolioHead.id);
        // Same substitution as the yield-rating request, so selecting 24h fetches the same daily
        // bars as 7d.
        params.put("queryType", "24".equals(queryType) ? "7" : queryType);//24h 按 7天 请求
        mPresenter.getYieldHistory(params);
    }

    /**
     * 总资产
     */
    @Override
    public void getPortfolioAssetsHistoryView(List assetsList) {
        // Watermark and empty image are toggled before the early return, so an empty response
        // updates them too. It clears the chart but leaves chartMaskPending[0] as it was.
        boolean isEmpty = (assetsList == null || assetsList.size() == 0);
        iconWaterMark1.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        chartEmpty1.setVisibility(isEmpty ? View.VISIBLE : View.GONE);//无数据的图标
        if (assetsList == null || assetsList.size() == 0) {//无数据
            assetNetWorthChart.clear();
            return;
        }
        // The list is filed under the range current when the response arrives. If the tab changed
        // between request and response, it goes under the newer range.
        switch (queryType) {//赋值
            case "24":
                this.assetHistory24h = assetsList;
                break;
            case "7":
                assetHistory7d = assetsList;
                break;
            case "30":
                assetHistory30d = assetsList;
                break;
            case "90":
                assetHistory90d = assetsList;
                break;
            case "180":
                assetHistory180d = assetsList;
                break;
            case "0":
                assetHistory0d = assetsList;
                break;
            case "":
                this.assetHistoryAll = assetsList;
                break;
        }
        // There is no clear() before this call, so after the first response setupLineChart reuses
        // the existing data set and only swaps its values.
        setupLineChart(assetNetWorthChart, assetsList, null, 0);
        // Marking a capture as owed before the mask call means the freshly drawn chart is blurred
        // right away in privacy mode. Otherwise it is blurred later by refreshSecretView, once
        // privacy is switched on.
        chartMaskPending[0] = false;//第一张图待填充遮罩
        applyAssetNetWorthMask();
    }

    /**
     * 资产配比
     */
    @Override
    public void getPortfolioProportionView(List proportionList) {
        // Only the empty image is toggled for the pie chart; it has no watermark.
        boolean isEmpty = (proportionList == null || proportionList.size() == 0);
        chartEmpty4.setVisibility(isEmpty ? View.VISIBLE : View.GONE);//无数据的图标
        if (proportionList == null || proportionList.size() == 0) {//无数据
            assetAllocationChart.clear();
            return;
        }
        /*配置饼图*/
        PieChart chart = assetAllocationChart;
        chart.setCenterText("");//设置中心文字,这里为空
        chart.setUsePercentValues(false);//不使用百分比的样式
        chart.getDescription().enabled = false;
        // Right padding comes from the screen width: half of what is left after 188 dp, minus 20
        // px, converted back to dp. On a 1080 px screen where 188 dp is 564 px, width is (1080 -
        // 564) / 2 = 258, and the offset is px2dip(238).
        int width = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(188.0F)) / 2;
        float offset = DisplayUtils.px2dip(width - 20);
        chart.setExtraLeftOffset(14);
        chart.setExtraTopOffset(0);
        chart.setExtraRightOffset(offset);
        chart.setExtraBottomOffset(45);
        chart.setDragDecelerationFrictionCoef(0.95f);//拖拽减速系数
        // The listener gets the same list the entries are built from, so a highlighted slice index
        // points at the matching CoinInfoBean.
        chart.setOnChartValueSelectedListener(new ChartSelectionListener(this, proportionList, chart, 9));
        chart.setDrawHoleEnabled(true);//设置环状数据表
        chart.setHoleColor(Color.WHITE);
        chart.setRotationEnabled(false);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(84);
        // Hole and transparent circle share radius 63, so no translucent ring shows outside the
        // hole.
        chart.setHoleRadius(63);
        chart.setTransparentCircleRadius(63f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        Legend l = chart.getLegend();//图例
        l.verticalAlignment = 1;
        l.horizontalAlignment = 3;
        l.orientation = 2;
        l.drawInside = false;
        l.formSize = 5;
        l.xEntrySpace = 7f;
        l.yEntrySpace = 0f;
        l.setYOffset(0f);
        l.setXOffset(25f);
        l.setTextSize(14f);
        chart.setDrawEntryLabels(false);//不在饼块上显示每一项的名字
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
        /*给饼图添加数据 */
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // One slice per coin. Its size comes from getProportion(), and its label joins the
        // abbreviation with the proportion as formatted by formatPercent2APointWithoutPercent.
        for (int i = 0; i < proportionList.size(); i++) {
            CoinInfoBean info = (CoinInfoBean) proportionList.get(i);
            entries.add(new PieEntry(info.getProportion(), info.abbreviate + ": "
                    + StringUtils.formatPercent2APointWithoutPercent(info.proportion)));
        }
        /*设置饼图相关属性*/
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        MPPointF iconOffset = new MPPointF(0f, 40f);
        dataSet.setIconsOffset(iconOffset);
        dataSet.setSelectionShift(5f);
        // The chart library reuses this colour list by index modulo its size, so an eleventh coin
        // takes colorMain again.
        ArrayList<Integer> colors = new ArrayList<Integer>();//10种颜色
        colors.add(getResources().getColor(R.color.colorMain));
        colors.add(getResources().getColor(R.color.colorChart2));
        colors.add(getResources().getColor(R.color.colorChart3));
        colors.add(getResources().getColor(R.color.colorChart4));
        colors.add(getResources().getColor(R.color.colorChart5));
        colors.add(getResources().getColor(R.color.colorChart6));
        colors.add(getResources().getColor(R.color.colorChart7));
        colors.add(getResources().getColor(R.color.colorChart8));
        colors.add(getResources().getColor(R.color.colorChart9));
        colors.add(getResources().getColor(R.color.colorChart10));
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        /*给每个数据集设置格式化器*/
        PercentFormatter formatter = new PercentFormatter();
        // Value text is configured but not drawn, since both the data set and the data disable
        // values.
        pieData.setValueFormatter(formatter);
        pieData.setDrawValues(false);
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        chart.setData(pieData);
        // Clearing the highlight drops any slice selected in the previous data, whose index may
        // not exist in the new list.
        chart.highlightValues(null);
        chart.setLastHighlighted(null);
        chart.invalidate();
        chart.invalidate();
        // The allocation capture becomes owed only here; requestAllData resets this slot to true
        // before asking for proportion data.
        chartMaskPending[3] = false;//第四张图待填充遮罩
        applyAssetAllocationMask();
    }

    /**
     * 每日收益
     */
    @Override
    public void getYieldHistoryView(List yieldList) {
        // An empty response also blanks the daily-gain text, but the stored latestYield is left as
        // it was.
        boolean isEmpty = (yieldList == null || yieldList.size() == 0);
        iconWaterMark3.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        chartEmpty3.setVisibility(isEmpty ? View.VISIBLE : View.GONE);//无数据的图标
        if (yieldList == null || yieldList.size() == 0) {//无数据
            dailyGainsChart.clear();
            updateDailyGainsText("");
            return;
        }
        // The headline gain is the last point's yield string. It is set before the cache switch,
        // so it updates even when queryType matches no case.
        latestYield = ((CoinInfoBean.PriceBean) yieldList.get(yieldList.size() - 1)).yield;
        updateDailyGainsText(latestYield);
        switch (queryType) {//赋值
            case "24":
                yieldHistory7d = yieldList;//24h 按 7天 请求
                break;
            case "7":
                yieldHistory7d = yieldList;
                break;
            case "30":
                yieldHistory30d = yieldList;
                break;
            case "90":
                yieldHistory90d = yieldList;
                break;
            case "180":
                yieldHistory180d = yieldList;
                break;
            case "0":
                yieldHistory0d = yieldList;
                break;
            case "":
                this.yieldHistoryAll = yieldList;
                break;
        }
        // setupBarChart sets the y range from this list on every call, whether it reuses or
        // rebuilds the data set.
        setupBarChart(dailyGainsChart, yieldList);
        chartMaskPending[2] = false;//第三张图待填充遮罩
        applyDailyGainsMask();
    }

    /**
     * 累计涨跌幅与bitcoin
     */
    @Override
    public void getYieldRatingHistoryView(PortfolioRateHistoryInfoBean rateHistoryBean) {
        // The chart counts as empty when the bean, or its pnl list, is null or empty. A missing
        // bitcoin list alone does not hide it.
        iconWaterMark2.setVisibility(rateHistoryBean == null || rateHistoryBean.pnlYieldRatingList == null ||
                rateHistoryBean.pnlYieldRatingList.size() == 0 ? View.GONE : View.VISIBLE);
        chartEmpty2.setVisibility(rateHistoryBean == null || rateHistoryBean.pnlYieldRatingList == null ||
                rateHistoryBean.pnlYieldRatingList.size() == 0 ? View.VISIBLE : View.GONE);//无数据的图标
        if (rateHistoryBean == null || rateHistoryBean.pnlYieldRatingList == null ||
                rateHistoryBean.pnlYieldRatingList.size() == 0) {//无数据
            // Both rating texts are blanked, while pnlYieldRating and bitcoinYieldRating keep
            // their last values.
            accumulatedChangeChart.clear();
            updateRatingTexts("", "");
            return;
        }
        if (rateHistoryBean.pnlYieldRatingList == null) {
            rateHistoryBean.pnlYieldRatingList = new ArrayList();
        }
        // The bitcoin list can be null even when pnl data exists. An empty list lets the size
        // checks and setupLineChart run with only the portfolio series.
        if (rateHistoryBean.bitcoinYieldRatingList == null) {
            rateHistoryBean.bitcoinYieldRatingList = new ArrayList();
        }
        // Only non-empty lists update the stored ratings, so an empty bitcoin list keeps the
        // previous bitcoin figure.
        if (rateHistoryBean.pnlYieldRatingList.size() > 0) {
            pnlYieldRating = rateHistoryBean.pnlYieldRatingList.get(rateHistoryBean.pnlYieldRatingList.size() - 1).yieldRating;
        }
        if (rateHistoryBean.bitcoinYieldRatingList.size() > 0) {
            bitcoinYieldRating = rateHistoryBean.bitcoinYieldRatingList.get(rateHistoryBean.bitcoinYieldRatingList.size() - 1).yieldRating;
        }
        updateRatingTexts(pnlYieldRating, bitcoinYieldRating);
        switch (queryType) {//赋值
            case "24":
                rateHistory7d = rateHistoryBean;//24h 按 7天 请求
                break;
            case "7":
                rateHistory7d = rateHistoryBean;
                break;
            case "30":
                rateHistory30d = rateHistoryBean;
                break;
            case "90":
                rateHistory90d = rateHistoryBean;
                break;
            case "180":
                rateHistory180d = rateHistoryBean;
                break;
            case "0":
                rateHistory0d = rateHistoryBean;
                break;
            case "":
                this.rateHistoryAll = rateHistoryBean;
                break;
        }
        // type 1 draws the portfolio series in colorMain and, when present, bitcoin in colorMain5
        // as a second line.
        setupLineChart(accumulatedChangeChart, rateHistoryBean.pnlYieldRatingList, rateHistoryBean.bitcoinYieldRatingList, 1);
        // A capture is now owed for the second overlay.
        chartMaskPending[1] = false;//第二张图待填充遮罩
        applyAccumulatedChangeMask();
    }

    /**
     * 创建折线数据集
     */
    public final LineDataSet createLineDataSet(ArrayList<Entry> values, int color, boolean fillChart, boolean drawCircle) {
        // fillChart is true when the set is one of two lines; drawCircle marks the primary set.
        // Fill and the fill drawable apply only to a lone primary line (fillChart false,
        // drawCircle true). The vertical highlight line appears only in two-line mode, and only
        // the primary set responds to highlighting. The secondary set, built with (false, false),
        // is a plain line.
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(ContextCompat.getColor(getContext(), color));
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawFilled(!fillChart && drawCircle);
        // Curves between points are drawn with horizontal control points instead of straight
        // segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        if (!fillChart && drawCircle) {
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_chart_point));
        }
        set1.setHighLightColor(ContextCompat.getColor(getContext(), R.color.chart_highlight_color));
        set1.setHighlightLineWidth(1f);
        set1.setDrawCircleHole(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawVerticalHighlightIndicator(fillChart);
        set1.setHighlightEnabled(drawCircle);
        return set1;
    }

    /**
     * 折线图的默认配置
     * type 0 是总资产, 1 是累计涨跌幅与bitcoin 需要bitcoin数据
     */
    public final void setupLineChart(CommonFloatLineChart chart, List priceBeanList, List bitcoinPriceBeanList, int type) {
        // Up to five x labels, fewer for short series: 3 points give 3 labels, 8 points give 5,
        // and a null list also gives 5.
        int labelCount = (priceBeanList != null && priceBeanList.size() < 5) ? priceBeanList.size() : 5;
        /*设置图表自定义属性*/
        chart.getDescription().enabled = false;
        chart.setTouchEnabled(true);//设置触摸
        chart.setDragDecelerationFrictionCoef(0.9f);//拖拽减速系数
        chart.setDragEnabled(true);//可拖拽
        chart.setScaleEnabled(false);//设置缩放
        chart.setDrawGridBackground(false);//设置背景
        chart.setDrawBorders(false);//边框
        chart.setBorderColor(ContextCompat.getColor(getContext(), R.color.divide_line_color));
        chart.setHighlightPerDragEnabled(true);//允许拖动高亮
        chart.setPinchZoom(true);
        chart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));//设置背景
        chart.setLogEnabled(false);//关闭日志
        chart.getLegend().enabled = false;
        chart.setAutoScaleMinMaxEnabled(false);
        /*添加marker*/
        MarkerView mv2 = new MarkerView(getContext(), R.layout.marker_trend_chart);
        mv2.setChartView(chart);
        mv2.setOffset(DisplayUtils.dip2px(-15.0F), DisplayUtils.dip2px(-12.0F));
        chart.setMarker(mv2);
        chart.setExtraOffsets(1, 1, 0, 0);
        /*设置X轴*/
        XAxis xAxis = chart.getXAxis();
        xAxis.labelPosition = 2;
        xAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.chart_text_dp_size));
        xAxis.textColor = ContextCompat.getColor(getContext(), R.color.secondary_text);
        xAxis.drawGridLines = true;
        xAxis.gridColor = ContextCompat.getColor(getContext(), R.color.divide_line_color);
        xAxis.gridLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineColor = ContextCompat.getColor(getContext(), R.color.divide_line_color);
        xAxis.drawAxisLine = false;
        xAxis.avoidFirstLastClipping = true;
        xAxis.valueFormatter = new ChartTimeAxisFormatter(this, priceBeanList, type);
        xAxis.setLabelCount(labelCount);
        /*设置右侧YAxis*/
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is shown. The right axis is disabled, yet it still receives the
        // computed bounds further down.
        rightAxis.enabled = false;
        rightAxis.textColor = Color.rgb(51, 181, 229);
        rightAxis.granularityEnabled = true;
        /*设置左侧YAxis*/
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.textColor = ContextCompat.getColor(getContext(), R.color.text_gray);
        leftAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.chart_text_dp_size_y_axis));
        leftAxis.valueFormatter = new LineAxisFormatter(this, type);
        leftAxis.setYOffset(-7f);
        leftAxis.setXOffset(0f);
        leftAxis.axisDependency = 2;
        leftAxis.drawGridLines = true;
        leftAxis.setLabelCount(6);
        leftAxis.drawAxisLine = false;
        leftAxis.granularityEnabled = false;
        leftAxis.gridColor = ContextCompat.getColor(getContext(), R.color.chart_border);
        leftAxis.gridLineWidth = Utils.convertDpToPixel(1.5f);
        leftAxis.drawLabels = true;
        leftAxis.setDashedLine(DisplayUtils.dip2px(4.0F), DisplayUtils.dip2px(4.0F));//虚线
        /*底部添加数据*/
        float max = 0;
        float min = 0;
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        if (type == 0) {
            for (int i = 0; i < priceBeanList.size(); i++) {
                if (i == 0) {
                    max = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getAssets();
                    min = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getAssets();
                }
                if (((CoinInfoBean.PriceBean) priceBeanList.get(i)).getAssets() > max) {
                    max = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getAssets();
                }
                if (((CoinInfoBean.PriceBean) priceBeanList.get(i)).getAssets() < min) {
                    min = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getAssets();
                }
                yVals1.add(new Entry(i, ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getAssets()));
            }
        } else if (type == 1) {
            for (int i = 0; i < priceBeanList.size(); i++) {
                if (i == 0) {
                    max = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYieldRating();
                    min = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYieldRating();
                }
                if (((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYieldRating() > max) {
                    max = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYieldRating();
                }
                if (((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYieldRating() < min) {
                    min = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYieldRating();
                }
                yVals1.add(new Entry(i, ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYieldRating()));
            }
            // When a bitcoin series is present, its first point reseeds max and min, so the bounds
            // come from the bitcoin values alone. For example, pnl 1 and 8 with bitcoin 2 and 4
            // give max 4 and min 2.
            if (bitcoinPriceBeanList != null && bitcoinPriceBeanList.size() > 0) {
                for (int i = 0; i < bitcoinPriceBeanList.size(); i++) {
                    if (i == 0) {
                        max = ((CoinInfoBean.PriceBean) bitcoinPriceBeanList.get(i)).getYieldRating();
                        min = ((CoinInfoBean.PriceBean) bitcoinPriceBeanList.get(i)).getYieldRating();
                    }
                    if (((CoinInfoBean.PriceBean) bitcoinPriceBeanList.get(i)).getYieldRating() > max) {
                        max = ((CoinInfoBean.PriceBean) bitcoinPriceBeanList.get(i)).getYieldRating();
                    }
                    if (((CoinInfoBean.PriceBean) bitcoinPriceBeanList.get(i)).getYieldRating() < min) {
                        min = ((CoinInfoBean.PriceBean) bitcoinPriceBeanList.get(i)).getYieldRating();
                    }
                    yVals2.add(new Entry(i, ((CoinInfoBean.PriceBean) bitcoinPriceBeanList.get(i)).getYieldRating()));
                }
            }
        }
        /*设置数据集属性*/
        LineData data = new LineData();
        // When the chart already holds a data set, it is reused. With one new series only set 0
        // changes. With two series both change, or the bitcoin set is appended if only one set
        // existed. A second set left from earlier data stays untouched when the new data has no
        // bitcoin series.
        if (chart.getData() != null && ((LineData) chart.getData()).getDataSetCount() > 0) {
            if (yVals2.size() == 0) {
                ((LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0)).setValues(yVals1);
                ((LineData) chart.getData()).notifyDataChanged();
                // After setValues, the data's notifyDataChanged recomputes its bounds, and this
                // call makes the chart recalculate axes from them. Without both, the old ranges
                // remain.
                chart.notifyDataSetChanged();
            } else {
                if (((LineData) chart.getData()).getDataSetCount() > 1) {
                    ((LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0)).setValues(yVals1);
                    ((LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(1)).setValues(yVals2);
                    ((LineData) chart.getData()).notifyDataChanged();
                    chart.notifyDataSetChanged();
                } else {
                    ((LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0)).setValues(yVals1);
                    LineDataSet set2 = createLineDataSet(yVals2, R.color.colorMain5, false, false);
                    LineData lineData = (LineData) chart.getData();
                    lineData.addDataSet(set2);
                    ((LineData) chart.getData()).notifyDataChanged();
                    chart.notifyDataSetChanged();
                }
            }
        } else {
            // The primary set gets fillChart true only when a bitcoin series exists, so a single
            // line is filled and a pair is not.
            LineDataSet set1 = createLineDataSet(yVals1, R.color.colorMain, yVals2.size() > 0, true);
            if (yVals2.size() > 0) {
                LineDataSet set2 = createLineDataSet(yVals2, R.color.colorMain5, false, false);
                data.addDataSet(set1);
                data.addDataSet(set2);
            } else {
                data.addDataSet(set1);
            }
            // Bounds are applied only when new data is built, and only to the right axis disabled
            // above.
            AxisBase axisR = chart.getAxisRight();
            axisR.setAxisMaximum(max);//Y轴最大值
            axisR.setAxisMinimum(min);//Y轴最小值
            chart.setData(data);
        }
        // type 0 hands the raw list to the chart and calls dismissDialog. type 1 instead hands
        // both raw lists and the portfolio name to the chart.
        if (type == 0) {
            chart.setChartData(priceBeanList);
            dismissDialog();
        } else if (type == 1) {
            chart.chartData = priceBeanList;
            chart.yieldData = bitcoinPriceBeanList;
            chart.setName(portfolioHead.name);
        }
    }


    /**
     * Receives EventBus posts on the main thread. The msgType string picks the action, and several
     * types carry a ParamsBean or PortfolioHeadBean that is cast from the event.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "PORTFOLIO_DETAIL_SHARE"://分享图表
                BottomDialog dialog = BottomDialog.getInstance(8);
                Bitmap bitmap;
                Bitmap bitmap2;
                Bitmap bitmap3;
                Bitmap bitmap4;
                // Layouts are requested, then all four areas are captured as bitmaps for the share
                // dialog. In privacy mode, each capture passes through AppUtils.stackBlur with 10
                // before being handed over.
                assetNetWorthCon.requestLayout();
                accumulatedChangeCon.requestLayout();
                dailyGainsCon.requestLayout();
                assetAllocationCon.requestLayout();
                bitmap = AppUtils.captureView(assetNetWorthCon);
                bitmap2 = AppUtils.captureView(accumulatedChangeCon);
                bitmap3 = AppUtils.captureView(dailyGainsCon);
                bitmap4 = AppUtils.captureView(assetAllocationCon);
                if (isSecreted) {
                    bitmap = AppUtils.stackBlur(10, bitmap);
                    bitmap2 = AppUtils.stackBlur(10, bitmap2);
                    bitmap3 = AppUtils.stackBlur(10, bitmap3);
                    bitmap4 = AppUtils.stackBlur(10, bitmap4);
                }
                dialog.source = 1;
                dialog.bitmap = bitmap;
                dialog.secondBitmap = bitmap2;
                dialog.thirdBitmap = bitmap3;
                dialog.fourthBitmap = bitmap4;
                dialog.show(getChildFragmentManager(), null);
                break;
            case "PORTFOLIO_DETAIL_REFRESH_SECRETED":
                // Returns after refreshing the privacy view; any captures still owed are taken
                // inside refreshSecretView.
                isSecreted = ((ParamsBean) event).secreted;
                refreshSecretView();
                return;
            case "PORTFOLIO_DETAIL_REFRESH_PRICE":
                // The new total arrives in the cid field and is stored even in privacy mode, so
                // turning privacy off later shows the latest value.
                totalAssets = ((ParamsBean) event).cid;
                if (isSecreted) {
                    return;
                }
                assetNetWorthPrice.setText(StringUtils.getFormatNumMaxPrice(totalAssets));
                break;
            case "PORTFOLIO_DETAIL_REFRESH":
                // A full reload in which the event itself is the new header bean. Charts are
                // cleared, cached lists emptied and rating caches dropped, then every request is
                // sent again with the current queryType.
                PortfolioHeadBean bean = (PortfolioHeadBean) event;
                portfolioHead = (PortfolioHeadBean) event;
                totalAssets = bean.assets;
                if (!isSecreted) {
                    assetNetWorthPrice.setText(StringUtils.getFormatNumMaxPrice(totalAssets));
                }
                assetAllocationChart.clear();//资产分布
                assetNetWorthChart.clear();//总资产
                accumulatedChangeChart.clear();//累计涨跌
                dailyGainsChart.clear();//日收益
                if (assetHistory24h != null) {
                    assetHistory24h.clear();
                }
                if (assetHistory7d != null) {
                    assetHistory7d.clear();
                }
                if (assetHistory30d != null) {
                    assetHistory30d.clear();
                }
                if (assetHistory90d != null) {
                    assetHistory90d.clear();
                }
                if (assetHistory180d != null) {
                    assetHistory180d.clear();
                }
                if (assetHistory0d != null) {
                    assetHistory0d.clear();
                }
                if (assetHistoryAll != null) {
                    assetHistoryAll.clear();
                }
                if (rateHistory7d != null) {
                    rateHistory7d = null;
                }
                if (rateHistory30d != null) {
                    rateHistory30d = null;
                }
                if (rateHistory90d != null) {
                    rateHistory90d = null;
                }
                if (rateHistory180d != null) {
                    rateHistory180d = null;
                }
                if (rateHistory0d != null) {
                    rateHistory0d = null;
                }
                if (rateHistoryAll != null) {
                    rateHistoryAll = null;
                }
                if (yieldHistory7d != null) {
                    yieldHistory7d.clear();
                }
                if (yieldHistory30d != null) {
                    yieldHistory30d.clear();
                }
                if (yieldHistory90d != null) {
                    yieldHistory90d.clear();
                }
                if (yieldHistory180d != null) {
                    yieldHistory180d.clear();
                }
                if (yieldHistory0d != null) {
                    yieldHistory0d.clear();
                }
                if (yieldHistoryAll != null) {
                    yieldHistoryAll.clear();
                }
                // There is no break here. After reloading, execution continues into the rename
                // case, which copies the same bean's name onto the header and the
                // cumulative-change chart.
                requestAllData();
                //继续执行下面的名称同步
            case "PORTFOLIO_NAME_EDIT":
                // For a rename, the event must itself be a PortfolioHeadBean carrying the new
                // name.
                portfolioHead.name = ((PortfolioHeadBean) event).name;
                accumulatedChangeChart.setName(portfolioHead.name);
                break;
        }
    }

    /**
     * 请求所有数据
     */
    public final void requestAllData() {
        // The three history requests go first. Then the allocation capture flag is reset, so no
        // allocation overlay is taken until new proportion data arrives, and the proportion
        // request goes last.
        requestAssetsHistory();
        requestYieldRatingHistory();
        requestYieldHistory();
        chartMaskPending[3] = true;

        HashMap<String, String> params = new HashMap<>();
        params.put("portfolioId", portfolioHead.id);
        // Proportion uses queryType as is, with no 24h-to-7d substitution.
        params.put("queryType", queryType);
        mPresenter.getPortfolioProportion(params);
    }

    /**
     * 更新 累计涨跌 & bitcoin 收益显示
     */
    public final void updateRatingTexts(String rating, String bitRating) {
        // In privacy mode this does nothing and the asterisks stay. Callers store the values in
        // fields first, so refreshSecretView can show them later.
        if (isSecreted) {
            return;
        }
        // Each label is coloured by the sign of its own value through getSignColor. The portfolio
        // figure uses getFormatNumMaxPercent, and bitcoin uses formatPercent.
        tvVsValue.setText(StringUtils.getFormatNumMaxPercent(rating, true));
        tvVsValue.setTextColor(AppUtils.getSignColor(getContext(), rating));
        tvBtcValue.setText(StringUtils.formatPercent(bitRating));
        tvBtcValue.setTextColor(AppUtils.getSignColor(getContext(), bitRating));
    }

    /**
     * 更新 每日收益 文本
     */
    public final void updateDailyGainsText(String yield) {
        // Same privacy gate as updateRatingTexts: text and colour change only when not masked.
        if (isSecreted) {
            return;
        }
        dailyGainsPrice.setText(StringUtils.formatPricePosAndNeg(yield));//每日收益 最近一个点
        dailyGainsPrice.setTextColor(AppUtils.getSignColor(getContext(), yield));
    }

    /**
     * 刷新隐私模块
     * 隐私状态下 dark图层显示，数值全部变为*, 图表用对应的bitmap铺上
     */
    public final void refreshSecretView() {
        // When hidden, INVISIBLE keeps each overlay's size and place in the layout.
        dark1.setVisibility(isSecreted ? View.VISIBLE : View.INVISIBLE);
        dark2.setVisibility(isSecreted ? View.VISIBLE : View.INVISIBLE);
        dark3.setVisibility(isSecreted ? View.VISIBLE : View.INVISIBLE);
        dark4.setVisibility(isSecreted ? View.VISIBLE : View.INVISIBLE);
        if (isSecreted) {
            // Captures owed for data that arrived while unmasked are taken now. Slots already
            // captured are skipped by their flag.
            applyAssetNetWorthMask();
            applyAccumulatedChangeMask();
            applyDailyGainsMask();
            applyAssetAllocationMask();
            assetNetWorthPrice.setText("******");
            tvVsValue.setText("****");
            tvBtcValue.setText("****");
            dailyGainsPrice.setText("****");
        } else {
            if (!isSecreted) {
                assetNetWorthPrice.setText(StringUtils.getFormatNumMaxPrice(totalAssets));
            }
            // Restoring the cached strings redraws the text and sign colours from the last
            // received values.
            updateRatingTexts(pnlYieldRating, bitcoinYieldRating);//刷新 累计收益
            updateDailyGainsText(latestYield);//刷新 每日收益
        }
    }

    /**
     * 填充总资产bitmap
     */
    public final void applyAssetNetWorthMask() {
        // Nothing happens when no fresh data is waiting or privacy is off. In the second case the
        // flag stays false, so the capture happens once privacy is turned on.
        if (chartMaskPending[0] || !isSecreted) {
            return;
        }
        assetNetWorthCon.requestLayout();
        dark1.requestLayout();
        // The chart itself is captured, not its container, then set blurred as the dark overlay's
        // background.
        Bitmap bitmap = AppUtils.captureView(assetNetWorthChart);
        AppUtils.setBlurredBackground(bitmap, dark1);
        chartMaskPending[0] = true;//完成
    }

    /**
     * 填充bitcoin bitmap
     */
    public final void applyAccumulatedChangeMask() {
        // Same gate and steps as applyAssetNetWorthMask, for the cumulative-change chart and
        // dark2.
        if (chartMaskPending[1] || !isSecreted) {
            return;
        }
        accumulatedChangeCon.requestLayout();
        dark2.requestLayout();
        Bitmap bitmap = AppUtils.captureView(accumulatedChangeChart);
        AppUtils.setBlurredBackground(bitmap, dark2);
        chartMaskPending[1] = true;//完成
    }

    /**
     * 填充每日收益bitmap
     */
    public final void applyDailyGainsMask() {
        // Same gate and steps as applyAssetNetWorthMask, for the daily-gains chart and dark3.
        if (chartMaskPending[2] || !isSecreted) {
            return;
        }
        dailyGainsCon.requestLayout();
        dark3.requestLayout();
        Bitmap bitmap = AppUtils.captureView(dailyGainsChart);
        AppUtils.setBlurredBackground(bitmap, dark3);
        chartMaskPending[2] = true;//完成
    }

    /**
     * 填充资产配置bitmap
     */
    public final void applyAssetAllocationMask() {
        // Same gate as the other mask methods; the pie chart capture goes onto dark4.
        if (chartMaskPending[3] || !isSecreted) {
            return;
        }
        assetAllocationCon.requestLayout();
        dailyGainsPrice.requestLayout();
        Bitmap bitmap = AppUtils.captureView(assetAllocationChart);
        AppUtils.setBlurredBackground(bitmap, dark4);
        chartMaskPending[3] = true;//完成
    }

    /**
     * 柱状图的默认配置 每日收益
     */
    public final void setupBarChart(CommonFloatBarChart chart, List priceBeanList) {
        /*设置图表自定义属性*/
        chart.getDescription().enabled = false;
        // All styling is reapplied on every call, both for first setup and for reuse, before any
        // data is set.
        chart.setTouchEnabled(true);//设置触摸
        chart.setDragDecelerationFrictionCoef(0.9f);//拖拽减速系数
        chart.setDragEnabled(true);//可拖拽
        chart.setScaleEnabled(false);//设置缩放
        chart.setNoDataText(" ");
        chart.setDrawGridBackground(false);//设置背景
        chart.setDrawBorders(false);//边框
        chart.setBorderColor(ContextCompat.getColor(getContext(), R.color.divide_line_color));
        chart.setHighlightPerDragEnabled(true);//允许拖动高亮
        chart.setPinchZoom(true);
        chart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));//设置背景
        chart.setLogEnabled(false);//关闭日志
        chart.getLegend().enabled = false;
        chart.setAutoScaleMinMaxEnabled(false);
        chart.setExtraOffsets(1, 1, 0, 0);
        /*设置X轴*/
        XAxis xAxis = chart.getXAxis();
        xAxis.labelPosition = 2;
        xAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.chart_text_dp_size));
        xAxis.textColor = ContextCompat.getColor(getContext(), R.color.secondary_text);
        xAxis.drawGridLines = true;
        xAxis.gridColor = ContextCompat.getColor(getContext(), R.color.divide_line_color);
        xAxis.gridLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineColor = ContextCompat.getColor(getContext(), R.color.divide_line_color);
        xAxis.drawAxisLine = false;
        xAxis.avoidFirstLastClipping = true;
        xAxis.valueFormatter = new PriceAxisFormatter(priceBeanList);
        // The label count is fixed at 5 here, while setupLineChart lowers it for short series.
        xAxis.setLabelCount(5);
        /*禁用右侧YAxis*/
        chart.getAxisRight().enabled = false;
        /*设置左侧YAxis*/
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.valueFormatter = new ChartAxisFormatter(this, 2);
        leftAxis.setYOffset(-7f);
        leftAxis.setXOffset(0f);
        leftAxis.axisDependency = 2;
        leftAxis.textColor = ContextCompat.getColor(getContext(), R.color.text_gray);
        leftAxis.drawGridLines = true;
        leftAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.chart_text_dp_size_y_axis));
        leftAxis.setLabelCount(6);
        leftAxis.drawAxisLine = false;
        // The zero line marks y = 0 in text_gray at 1 dp, separating gain bars from loss bars.
        leftAxis.drawZeroLine = true;
        leftAxis.zeroLineColor = getResources().getColor(R.color.text_gray);
        leftAxis.zeroLineWidth = Utils.convertDpToPixel(1f);
        leftAxis.granularityEnabled = false;
        leftAxis.gridColor = ContextCompat.getColor(getContext(), R.color.chart_border);
        leftAxis.gridLineWidth = Utils.convertDpToPixel(1.5f);
        leftAxis.drawLabels = true;
        leftAxis.setDashedLine(DisplayUtils.dip2px(4.0F), DisplayUtils.dip2px(4.0F));//虚线
        /*底部添加数据*/
        chart.setChartData(priceBeanList);
        float max = 0;
        float min = 0;
        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        ArrayList<Integer> colorList = new ArrayList<>();
        // Bars are green for a yield at or above zero and red below it, so a zero yield counts as
        // green.
        int green = Color.rgb(10, 178, 125);
        int red = Color.rgb(245, 62, 51);
        BarEntry barEntry;
        for (int i = 0; i < priceBeanList.size(); i++) {
            if (i == 0) {
                max = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYield();
                min = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYield();
            }
            if (((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYield() > max) {
                max = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYield();
            }
            if (((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYield() < min) {
                min = ((CoinInfoBean.PriceBean) priceBeanList.get(i)).getYield();
            }
            CoinInfoBean.PriceBean bean = (CoinInfoBean.PriceBean) priceBeanList.get(i);
            // Parsing the index string gives the same value as (float) i.
            barEntry = new BarEntry(Float.parseFloat("" + i), bean.getYield());
            yVals.add(barEntry);
            if (bean.getYield() >= 0) {
                colorList.add(green);
            } else {
                colorList.add(red);
            }
        }
        // Each bound is pushed past zero so the zero line lies inside the range. Yields -2 and -6
        // give max 6 / 4 = 1.5 with min -6. Yields 3 and 8 give min -8 / 4 = -2 with max 8.
        if (max <= 0) {
            max = (-min) / 4;
        }
        if (min >= 0) {
            min = (-max) / 4;
        }
        // Despite its name this is the left axis. Bounds are set on every call, unlike in
        // setupLineChart.
        AxisBase axisR = chart.getAxisLeft();
        axisR.setAxisMaximum(max);//Y轴最大值
        axisR.setAxisMinimum(min);//Y轴最小值
        /*设置数据集*/
        if (chart.getData() != null && ((BarData) chart.getData()).getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(yVals);
            barDataSet.setColors(colorList);// 数据颜色
            barDataSet.setValueTextColors(colorList);
            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(yVals, "");
            barDataSet.setColors(colorList);// 数据颜色
            barDataSet.setValueTextColors(colorList);
            BarData data = new BarData(barDataSet);
            data.setValueTextSize(13f);
            // Fewer points get narrower bars, in x-axis units: 2 points give 0.2, 4 give 0.4 and
            // 10 give 0.8.
            if (yVals.size() <= 2) {
                data.setBarWidth(0.2f);
            } else if (yVals.size() <= 4) {
                data.setBarWidth(0.4f);
            } else {
                data.setBarWidth(0.8f);
            }
            data.setDrawValues(false);
            chart.setData(data);
            chart.invalidate();
        }
    }

    /**
     * 说明弹窗
     */
    public final void showTiDialog(String amount, String price) {
        // The dialog's amount field receives the title and its price field the description, as
        // passed by onClickView. No action listener is set.
        TIDialog tiDialog = TIDialog.newInstance(5);
        FragmentManager childFragmentManager = getChildFragmentManager();
        tiDialog.amount = amount;
        tiDialog.price = price;
        tiDialog.actionListener = null;
        tiDialog.show(childFragmentManager, "");
    }

    /**
     * Each question button opens the explanation dialog with its own title and description string
     * pair.
     */
    @OnClick({R.id.btn_nav_btn1,
            R.id.btn_portfolio_accumulate_btc_question,
            R.id.btn_portfolio_total_balance_daily_gains_question,
            R.id.btn_portfolio_total_balance_asset_allocation_question})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_nav_btn1:
                showTiDialog(getResources().getString(R.string.portfolio_return),
                        getResources().getString(R.string.portfolio_return_description));
                break;
            case R.id.btn_portfolio_accumulate_btc_question:
                showTiDialog(getResources().getString(R.string.portfolio_compared_accumulate_btc),
                        getResources().getString(R.string.portfolio_accumulate_to_btc_description));
                break;
            case R.id.btn_portfolio_total_balance_daily_gains_question:
                showTiDialog(getResources().getString(R.string.portfolio_accumulated_gains),
                        getResources().getString(R.string.portfolio_accumulated_description));
                break;
            case R.id.btn_portfolio_total_balance_asset_allocation_question:
                showTiDialog(getResources().getString(R.string.portfolio_asset_allocation),
                        getResources().getString(R.string.portfolio_asset_allocation_description));
                break;
        }
    }

}
