/*
 * Displays the detail screen for one exchange. The bean passed in the intent is drawn at once,
 * merged with any entry in the shared TickerCache map. The presenter is then asked for the full
 * detail, the notices and the volume history, and each result comes back through the
 * CoinContract.ExchangeView callbacks below. The detail callback writes its non-empty values back
 * into TickerCache and redraws the header. When the intent bean had no spotOrDerivative value,
 * that callback also starts the history request and tab setup that initData had to skip.
 * initViewAndEvents must fill exchangeBean before initData runs, because every request key is
 * derived from it.
 */
package com.fennono.token.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.CommonUtil;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.R;
import com.fennono.token.bean.CoinTrendBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.dto.NoticeDTO;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.ui.fragment.ExchangeMarketsItemTabFragment;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.view.chart.CoinLineChart;

import app.price.TickerCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.listeners.ExchangeDetailListener;
import app.ui.listeners.ExchangeDetailTabAdapter;
import app.ui.listeners.TimeRangeController;
import app.ui.listeners.AppBarOffsetListener;
import app.ui.listeners.TabTitleAdapter;
import app.ui.listeners.ChartAxisFormatter;

import app.chart.AxisBase;
import app.chart.XAxis;
import app.chart.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import formatters.TrendXAxisFormatter;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.github.mikephil.charting.utils.Utils;

/**
 * Acts as the view side of the coin presenter: request methods read the fields declared at the
 * bottom and top of the class, and the callbacks update those same fields and the bound views.
 */
public class ExchangeDetailActivity extends BaseActivity<CoinPresenter, CoinModel> implements CoinContract.ExchangeView {

    public static final int NONE = 0;
    @BindView(R.id.magic_indicator2)
    public MagicIndicator magicIndicator2;
    @BindView(R.id.chart)
    public CoinLineChart chart;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.img)
    public SimpleDraweeView img;
    @BindView(R.id.coinName)
    public TextRubikView coinName;
    @BindView(R.id.price)
    public TextRubikView price;
    @BindView(R.id.rate)
    public TagTextRubikView rate;
    @BindView(R.id.icon_medium)
    public ImageView icon_medium;
    @BindView(R.id.icon_reddit)
    public ImageView icon_reddit;
    @BindView(R.id.coinContent)
    public TextRubikView coinContent;
    @BindView(R.id.spot_volume_24)
    public TextRubikView spot_volume_24;
    @BindView(R.id.derivatives_volume_24)
    public TextRubikView derivatives_volume_24;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.grade)
    public TextRubikView grade;
    @BindView(R.id.official)
    public TextRubikView official;
    @BindView(R.id.launched)
    public TextRubikView launched;
    @BindView(R.id.spot_markets_pairs)
    public TextRubikView spot_markets_pairs;
    @BindView(R.id.derivatives_markets_pairs)
    public TextRubikView derivatives_markets_pairs;
    @BindView(R.id.icon_telegram)
    public ImageView icon_telegram;
    @BindView(R.id.notice)
    public TextRubikView notice;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.icon_twitter)
    public ImageView icon_twitter;
    @BindView(R.id.fees)
    public TextRubikView fees;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.icon_water_mark)
    public ImageView iconWaterMark;
    @BindView(R.id.chart_empty)
    public ImageView chartEmpty;
    @BindView(R.id.magic_indicator_chart)
    public MagicIndicator magicIndicatorChart;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout layout;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.pb_load)
    public ProgressBar pbLoad;
    @BindView(R.id.container)
    public ConstraintLayout container;
    /**
     * exchangeBean is read from the intent and keys every request; exchangeDetail stays null until
     * getExchangeDetailView stores a response, which is why most click handlers return early while
     * it is null.
     */
    public ExchangeBean exchangeBean;
    public ExchangeBean exchangeDetail;
    /**
     * Both values are sent with every volume history request; exchangeType starts as "9" and is
     * replaced in initViewAndEvents by the intent bean's spotOrDerivative when that is non-empty,
     * or later by the detail response.
     */
    public String queryType = "1";
    public String exchangeType = "9";
    /**
     * Rewritten on each non-empty history response with the largest and smallest amount in it; the
     * right axis bounds are set from them when a new data set is created.
     */
    public float maxAmount = 0;
    public float minAmount = 0;
    public float topInset = 0;
    public float bottomInset = 0;
    /**
     * False when the intent bean had an empty spotOrDerivative; history loading and tab setup then
     * wait for the detail response, which sets this back to true.
     */
    public boolean hasExchangeType = true;
    public boolean isLoaded = false;
    public boolean isRefreshing = false;

    /**
     * Ignores the call when CommonUtil reports a click that came too soon after the last one. The
     * bean is stored under the "bean" extra, which initViewAndEvents reads back. No "from" extra
     * is set here.
     */
    public static void launch(Context context, ExchangeBean coinRankBean) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra("bean", (Serializable) coinRankBean);
        context.startActivity(intent);
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_exchange_detail;
    }

    @Override
    public final void initPreViewEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public final void initData() {
        // Draws the intent bean straight away with isFormCache true, so cached volume figures can
        // replace its own before any network response arrives.
        bindExchangeView(exchangeBean, true);
        HashMap<String, String> nameMap = new HashMap<>();
        // The "eid" value is built from both id and eid of the intent bean; the same key is used
        // for the notice and history requests and for TickerCache lookups.
        nameMap.put("eid", StringUtils.getCoinId(exchangeBean.id, exchangeBean.eid));
        mPresenter.getExchangeDetail(nameMap);

        HashMap<String, String> nameMapNotice = new HashMap<>();
        nameMapNotice.put("eid", StringUtils.getCoinId(exchangeBean.id, exchangeBean.eid));
        mPresenter.getExchangeNoticeCoins(nameMapNotice);

        // Skipped when the type is unknown, because the history request sends exchangeType and
        // setupTabs picks its tabs from it; getExchangeDetailView runs both later in that case.
        if (hasExchangeType) {
            loadVolumeHistory();
            setupTabs(exchangeBean.spotOrDerivative);
        }
    }

    @Override
    public final void initViewAndEvents() {
        Intent intent = getIntent();
        // The cast assumes the "bean" extra is an ExchangeBean; if it is missing, exchangeBean is
        // null and the next line throws.
        exchangeBean = (ExchangeBean) intent.getSerializableExtra("bean");
        hasExchangeType = !TextUtils.isEmpty(exchangeBean.spotOrDerivative);
        if (hasExchangeType) {
            exchangeType = exchangeBean.spotOrDerivative;
        }
        // The chart is given the exchange name as its price label, and indicatorType 1; an empty
        // no-data text keeps the chart blank until history arrives.
        chart.priceLabel = exchangeBean.exchangeName;
        chart.indicatorType = 1;
        chart.setNoDataText("");
        // A launch through launch() sets no "from" extra, so fromPage is null there and the search
        // button opens SearchActivity instead of finishing.
        fromPage = intent.getStringExtra("from");
        layout.setOutlineProvider(null);
        toolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        // Separate ExchangeDetailListener instances handle pull-to-refresh and chart value
        // selection; both get this activity so they can reach its fields.
        smartRefresh.setOnRefreshListener(new ExchangeDetailListener(this));
        ExchangeDetailListener listener = new ExchangeDetailListener(this);
        chart.setOnChartValueSelectedListener(listener);
        // The null check keeps the offset listener from being added to the app bar more than once;
        // the three heights are dp values converted to pixels before being handed to it.
        if (offsetListener == null) {
            int height1 = DisplayUtils.dip2px(88);
            int height2 = DisplayUtils.dip2px(48);
            int height3 = DisplayUtils.dip2px(19);
            offsetListener = new AppBarOffsetListener(this, height1, height2, height3, 1);
            layout.addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    public final void getExchangeDetailView(ExchangeBean result) {
        // A null response leaves the screen and the cache untouched, and the refresh indicator is
        // not finished here.
        if (result == null) {
            return;
        }
        TickerCache cache = TickerCache.getInstance();
        String coinId = StringUtils.getCoinId(result.id, result.eid);
        // Reuses the cached bean for this exchange or starts an empty one, so the merge below
        // works whether or not the exchange was seen before.
        ExchangeBean bean = (ExchangeBean) cache.getMap().get(coinId);
        if (bean == null) {
            bean = new ExchangeBean();
        }
        // Merge the non-empty detail values into the cached bean
        Map map = cache.getMap();
        // Each field is overwritten only when the response holds a non-empty value, so a blank
        // field never erases a cached one. For example, a cached rating "A" with an empty response
        // rating keeps "A". The extra equals checks only skip assigning an identical value.
        if (!TextUtils.isEmpty(result.logo) && !TextUtils.equals(bean.logo, result.logo)) {
            bean.logo = result.logo;
        }
        if (!TextUtils.isEmpty(result.exchangeName) && !TextUtils.equals(bean.exchangeName, result.exchangeName)) {
            bean.exchangeName = result.exchangeName;
        }
        if (!TextUtils.isEmpty(result.spotOrDerivative) && !TextUtils.equals(bean.spotOrDerivative, result.spotOrDerivative)) {
            bean.spotOrDerivative = result.spotOrDerivative;
        }
        if (!TextUtils.isEmpty(result.centerOrNot) && !TextUtils.equals(bean.centerOrNot, result.centerOrNot)) {
            bean.centerOrNot = result.centerOrNot;
        }
        if (!TextUtils.isEmpty(result.volume24hTotal)) {
            bean.volume24hTotal = result.volume24hTotal;
        }
        if (!TextUtils.isEmpty(result.volume24hTotalChange1d)) {
            bean.volume24hTotalChange1d = result.volume24hTotalChange1d;
        }
        if (!TextUtils.isEmpty(result.volume24hSpot)) {
            bean.volume24hSpot = result.volume24hSpot;
        }
        if (!TextUtils.isEmpty(result.volume24hSpotShare)) {
            bean.volume24hSpotShare = result.volume24hSpotShare;
        }
        if (!TextUtils.isEmpty(result.volume24hDerivate)) {
            bean.volume24hDerivate = result.volume24hDerivate;
        }
        if (!TextUtils.isEmpty(result.volume24hDerivateShare)) {
            bean.volume24hDerivateShare = result.volume24hDerivateShare;
        }
        if (!TextUtils.isEmpty(result.rating) && !TextUtils.equals(bean.rating, result.rating)) {
            bean.rating = result.rating;
        }
        if (!TextUtils.isEmpty(result.website) && !TextUtils.equals(bean.website, result.website)) {
            bean.website = result.website;
        }
        if (!TextUtils.isEmpty(result.registryTime) && !TextUtils.equals(bean.registryTime, result.registryTime)) {
            bean.registryTime = result.registryTime;
        }
        if (!TextUtils.isEmpty(result.pairNumSpot)) {
            bean.pairNumSpot = result.pairNumSpot;
        }
        if (!TextUtils.isEmpty(result.pairNumDerivative)) {
            bean.pairNumDerivative = result.pairNumDerivative;
        }
        // Writes the merged bean back under the same key; this creates the cache entry when none
        // existed before.
        map.put(coinId, bean);

        // Ends a pull-to-refresh started by the refresh listener.
        smartRefresh.finishRefresh();
        exchangeDetail = result;
        // Binds the raw response rather than the merged cache bean, and passes false so no cached
        // values replace it.
        bindExchangeView(result, false);
        // Each social icon is shown only when the response reports that link, matching the
        // has-checks the click handlers make before opening a link.
        icon_twitter.setVisibility(result.hasTwitter() ? View.VISIBLE : View.GONE);
        icon_reddit.setVisibility(result.hasRaddit() ? View.VISIBLE : View.GONE);
        icon_telegram.setVisibility(result.hasTelegram() ? View.VISIBLE : View.GONE);
        icon_medium.setVisibility(result.hasMedium() ? View.VISIBLE : View.GONE);

        fees.setVisibility(TextUtils.isEmpty(result.fees) ? View.GONE : View.VISIBLE);

        // Deferred path for an intent bean without a type. The flag is set to true even if the
        // response type is also empty; in that case setupTabs builds no market tabs.
        if (!hasExchangeType) {
            exchangeType = result.spotOrDerivative;
            exchangeBean.spotOrDerivative = exchangeType;
            hasExchangeType = true;
            loadVolumeHistory();
            setupTabs(exchangeBean.spotOrDerivative);
        }
    }

    /**
     * Fills the header and info views from the given bean. With isFormCache true, it first lets
     * the cached entry merge in its volume and change values through
     * updateExchangePriceAndChanged. Logo and name are always taken from the bean passed in.
     */
    public final void bindExchangeView(ExchangeBean result, boolean isFormCache) {
        ImageLoader.load(img, result.logo);
        coinName.setText(result.exchangeName);
        if (isFormCache) {
            // The lookup key comes from exchangeBean, not from result, so this merge only makes
            // sense when result is the intent bean, as in initData.
            ExchangeBean tmp = (ExchangeBean) TickerCache.getInstance().getMap().get(StringUtils.getCoinId(exchangeBean.id, exchangeBean.eid));
            if (tmp != null) {
                result = tmp.updateExchangePriceAndChanged(result);
            }
        }
        // From here on, result may be the bean returned by the cache merge, so price, change
        // colour and the volume figures reflect cached data when it exists.
        price.setText(StringUtils.formatPriceNoPoint(result.volume24hTotal));
        rate.setText(StringUtils.formatPercent(result.volume24hTotalChange1d));
        rate.setTextColor(AppUtils.getSignColor(this, result.volume24hTotalChange1d));
        rate.setBackground(AppUtils.getSignDrawable(this, result.volume24hTotalChange1d));
        coinContent.setText(result.getDes());
        spot_volume_24.setText(StringUtils.formatPrice(result.volume24hSpot) + "(" + StringUtils.formatPercent2APointWithoutPercent(result.volume24hSpotShare) + ")");
        derivatives_volume_24.setText(StringUtils.formatPrice(result.volume24hDerivate) + "(" + StringUtils.formatPercent2APointWithoutPercent(result.volume24hDerivateShare) + ")");
        // The share bar uses the value computed by getShare and animates to it.
        progress.setProgress(result.getShare(), true);
        grade.setText(StringUtils.formatDefaultEmpty(result.rating));
        official.setText(result.website);
        launched.setText(StringUtils.formatDefaultEmpty(result.registryTime));
        spot_markets_pairs.setText(StringUtils.getNoPointNum(result.pairNumSpot));
        derivatives_markets_pairs.setText(StringUtils.getNoPointNum(result.pairNumDerivative));
    }

    /**
     * Builds three tab rows: the volume chart tabs, the time-range tabs, and the market pages, all
     * based on spotOrDerivative. It returns early once the pager already holds page views, so a
     * repeated call cannot attach a second adapter.
     */
    public final void setupTabs(String spotOrDerivative) {
        if (viewpager.getChildCount() > 0) {
            return;
        }
        // For "7", the chart tab row container is hidden and no chart tabs are built.
        if ("7".equals(spotOrDerivative)) {
            view1.setVisibility(View.GONE);
        } else {
            ArrayList<String> TAB1 = new ArrayList<>();
            // "9" gets two extra leading tabs, so its chart row has four entries, while "8" gets
            // two.
            if ("9".equals(spotOrDerivative)) {
                TAB1.add(getResources().getString(R.string.spot_derivatives));
                TAB1.add(getResources().getString(R.string.exchange_spot));
            }

            // The third tab's text differs between "8" and "9"; both then end with the open
            // interest tab.
            if ("8".equals(spotOrDerivative) || "9".equals(spotOrDerivative)) {
                String tab = getResources().getString(R.string.deri);
                if ("8".equals(spotOrDerivative)) {
                    tab = getResources().getString(R.string.derivatives_vol);
                }
                TAB1.add(tab);
                TAB1.add(getResources().getString(R.string.open_interest));
            }
            // The helper is attached to the indicator and passed to the adapter, so tab clicks can
            // move the indicator's selection.
            FragmentContainerHelper indicatorInitializer = new FragmentContainerHelper();
            indicatorInitializer.attachMagicIndicator(magicIndicator);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new ExchangeDetailTabAdapter(this, TAB1, spotOrDerivative, indicatorInitializer));
            magicIndicator.setNavigator(commonNavigator);
        }

        // The time-range row is built for every type, with six ranges from seven days to all.
        List<String> TAB2 = new ArrayList<>();
        TAB2.add(getResources().getString(R.string.chart_7d));
        TAB2.add(getResources().getString(R.string.chart_30d));
        TAB2.add(getResources().getString(R.string.chart_90d));
        TAB2.add(getResources().getString(R.string.chart_180d));
        TAB2.add(getResources().getString(R.string.chart_ytd));
        TAB2.add(getResources().getString(R.string.chart_all));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        FragmentContainerHelper indicatorInitializer = new FragmentContainerHelper();
        indicatorInitializer.attachMagicIndicator(magicIndicatorChart);
        commonNavigator.setAdapter(new TimeRangeController(this, TAB2, indicatorInitializer));
        magicIndicatorChart.setNavigator(commonNavigator);

        // For "7", the market tab row and its divider are hidden, even though one market page is
        // still created below.
        if ("7".equals(spotOrDerivative)) {
            view2.setVisibility(View.GONE);
            magicIndicator2.setVisibility(View.GONE);
        }
        ArrayList<String> TAB3 = new ArrayList<>();
        ArrayList<Class> fragmentClass = new ArrayList<>();
        // Titles and fragment classes are added in pairs, so both lists stay the same length. "9"
        // gets three pages, "8" gets two and "7" gets one.
        if ("9".equals(spotOrDerivative) || "7".equals(spotOrDerivative)) {
            TAB3.add(getResources().getString(R.string.spot_1));
            fragmentClass.add(ExchangeMarketsItemTabFragment.class);
        }
        if ("8".equals(spotOrDerivative) || "9".equals(spotOrDerivative)) {
            TAB3.add(getResources().getString(R.string.perpetuals));
            TAB3.add(getResources().getString(R.string.futures));
            fragmentClass.add(ExchangeMarketsItemTabFragment.class);
            fragmentClass.add(ExchangeMarketsItemTabFragment.class);
        }
        // A size of 3 happens only for "9". A limit of 2 keeps all three market pages alive when
        // switching between them.
        if (fragmentClass.size() == 3) {
            viewpager.setOffscreenPageLimit(2);
        }
        CommonNavigator commonNavigator3 = new CommonNavigator(this);
        commonNavigator3.setAdjustMode(true);
        commonNavigator3.setAdapter(new TabTitleAdapter(this, TAB3, 1));
        magicIndicator2.setNavigator(commonNavigator3);
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentClass, this);
        fragmentPagerAdapter.firstValue = "2365";
        viewpager.setAdapter(fragmentPagerAdapter);
        // Links the market tab row to the pager so that swiping and tab taps stay in sync.
        ViewPagerHelper.bind(magicIndicator2, viewpager);
    }

    /**
     * Shows the loading bar and requests the history for the current queryType and exchangeType.
     * The bar is hidden again by the complete callback or after a chart is drawn.
     */
    public final void loadVolumeHistory() {
        pbLoad.setVisibility(View.VISIBLE);
        HashMap<String, String> nameMap = new HashMap<>();
        nameMap.put("eid", StringUtils.getCoinId(exchangeBean.id, exchangeBean.eid));
        nameMap.put("queryType", queryType);
        nameMap.put("exchangeType", exchangeType);
        mPresenter.getExchangeVolumeHistory(nameMap);
    }

    @Override
    public final void getExchangeVolumeHistoryView(List<CoinTrendBean> result) {
        // An empty or null list hides the watermark, shows the empty-chart image and clears old
        // data. The conditions inside are always true here.
        if (result == null || result.size() == 0) {
            iconWaterMark.setVisibility(result == null || result.size() == 0 ? View.GONE : View.VISIBLE);
            chartEmpty.setVisibility(result == null || result.size() == 0 ? View.VISIBLE : View.GONE);
            chart.clear();
            return;
        }
        // Past the empty check the list has items, so the watermark is shown and the empty image
        // is hidden.
        chart.clear();
        iconWaterMark.setVisibility(result.size() == 0 ? View.GONE : View.VISIBLE);
        chartEmpty.setVisibility(result.size() == 0 ? View.VISIBLE : View.GONE);
        // X label count is the smaller of the list size and 5. For example, 3 points give 3 labels
        // and 30 points give 5.
        int max = 5;
        int count = (result.size() < max) ? result.size() : max;
        chart.getDescription().enabled = false;
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        // Scaling is off while dragging stays on, and with per-drag highlighting, dragging moves
        // the highlighted point and its marker.
        chart.setScaleEnabled(false);
        chart.setNoDataText(" ");
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(ContextCompat.getColor(this, R.color.color_white));
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(ContextCompat.getColor(this, R.color.chart_bg));
        chart.setLogEnabled(false);
        chart.getLegend().enabled = false;

        chart.setAutoScaleMinMaxEnabled(false);
        // The marker is shifted up and left by fixed dp offsets and tied to this chart so it can
        // position itself against it.
        MarkerView mv = new MarkerView(this, R.layout.item_marker_view);
        mv.setOffset(DisplayUtils.dip2px(-15), DisplayUtils.dip2px(-12));
        mv.setChartView(chart);

        chart.setMarker(mv);
        chart.setExtraOffsets(1f, 1f, 0f, 0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.labelPosition = 2;
        xAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
        xAxis.textColor = ContextCompat.getColor(this, R.color.chart_axis_text);
        xAxis.drawGridLines = true;
        xAxis.gridColor = ContextCompat.getColor(this, R.color.color_white);
        xAxis.gridLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineColor = ContextCompat.getColor(this, R.color.color_white);

        xAxis.drawAxisLine = false;
        xAxis.drawLabels = true;
        xAxis.avoidFirstLastClipping = true;
        // The X formatter gets the same list whose indices become the entry x values below, so
        // each label can be taken from the matching trend item.
        TrendXAxisFormatter leftAxisFormatter = new TrendXAxisFormatter(result, 1, this);
        xAxis.valueFormatter = leftAxisFormatter;
        xAxis.setLabelCount(count);

        YAxis axisRight = chart.getAxisRight();
        // The right axis is disabled, so only the left axis draws labels and grid lines.
        axisRight.enabled = false;
        axisRight.textColor = Color.rgb(51, 181, 229);
        axisRight.granularityEnabled = true;

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.valueFormatter = new ChartAxisFormatter(this, 0);
        leftAxis.setYOffset(-7f);
        leftAxis.setXOffset(0f);
        leftAxis.axisDependency = 2;
        leftAxis.textColor = ContextCompat.getColor(this, R.color.chart_axis_label);
        leftAxis.drawGridLines = true;
        leftAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.text_size_axis));
        // Six value labels are requested for the left axis, with dashed 4dp grid lines.
        int validAxisCount = 6;
        leftAxis.setLabelCount(validAxisCount);

        leftAxis.drawAxisLine = false;
        leftAxis.drawZeroLine = false;
        leftAxis.granularityEnabled = false;
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.chart_grid);
        leftAxis.gridLineWidth = Utils.convertDpToPixel(1.5f);
        leftAxis.drawLabels = true;
        leftAxis.setDashedLine(DisplayUtils.dip2px(4), DisplayUtils.dip2px(4));

        List<Entry> values = new ArrayList<>();
        // Each amount becomes an entry at x = its index. Min and max are seeded from the first
        // item and then widened. For example, amounts 5, 3, 8 give minAmount 3 and maxAmount 8.
        for (int i = 0; i < result.size(); i++) {
            if (i == 0) {
                maxAmount = result.get(i).getAmount();
                minAmount = result.get(i).getAmount();
            }
            if (result.get(i).getAmount() > maxAmount) {
                maxAmount = result.get(i).getAmount();
            }
            if (result.get(i).getAmount() < minAmount) {
                minAmount = result.get(i).getAmount();
            }
            Entry entry = new Entry(i, (float) result.get(i).getAmount());
            values.add(entry);
        }
        // The left and right axes start at zero when any amount is zero or less, or when there is
        // a single point. For example, 4 and 6 keep an automatic minimum, while 0 and 6 floor it
        // at 0.
        if (minAmount <= 0 || result.size() == 1) {
            chart.getAxisLeft().setAxisMinimum(0f);
            chart.getAxisRight().setAxisMinimum(0f);
        }

        // If the chart still holds a data set, only its values are swapped and both data and chart
        // are told to recalculate.
        if (chart.getData() != null && ((LineData) chart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ContextCompat.getColor(this, R.color.main_color));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawFilled(true);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.gradient_0_1a8337ff_00c8b2d0c));
            set1.setHighLightColor(ContextCompat.getColor(this, R.color.chart_highlight));
            set1.setHighlightLineWidth(1f);
            set1.setDrawCircleHole(true);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighlightEnabled(true);

            LineData data = new LineData(set1);
            // On this path the right axis bounds are set to the observed range. This replaces the
            // zero minimum set above for the right axis.
            AxisBase axisBase = chart.getAxisRight();
            axisBase.setAxisMaximum(maxAmount);
            axisBase.setAxisMinimum(minAmount);
            chart.setData(data);
        }
        // The custom chart also keeps the raw trend list.
        chart.setChartData(result);
        pbLoad.setVisibility(View.GONE);
    }

    @Override
    public final void getExchangeVolumeHistoryCompleteView() {
        // Hides the loading bar when the history request finishes.
        pbLoad.setVisibility(View.GONE);
    }

    @Override
    public final void getExchangeVolumeHistoryErrorView() {
        // On a failed history request the empty-chart image replaces the watermark, and the
        // previous chart content is not cleared here.
        iconWaterMark.setVisibility(View.GONE);
        chartEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public final void getExchangeNoticeCoinsView(NoticeDTO result) {
        // The notice line is shown only when a first notice text exists.
        if (result == null || TextUtils.isEmpty(result.firstNotice)) {
            notice.setVisibility(View.GONE);
        } else {
            notice.setVisibility(View.VISIBLE);
            notice.setText(result.firstNotice);
            // Stored only on this branch, so a later empty response hides the view but keeps the
            // previous noticeDto for the notice click.
            noticeDto = result;
        }
    }

    /**
     * Handles every header and info click. Except for back and search, the actions need the stored
     * detail response and do nothing before it arrives.
     */
    @OnClick({R.id.official, R.id.notice, R.id.back, R.id.share, R.id.search, R.id.volume, R.id
            .fees, R.id.icon_twitter, R.id.icon_telegram, R.id.icon_medium, R.id.icon_reddit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.volume:
                if (exchangeDetail == null) {
                    return;
                }
                // The ranks list is serialized with Gson and passed as a JSON string under
                // "ranks".
                String ranksJson = new Gson().toJson(exchangeDetail.ranks);
                Intent intent = new Intent(this, ExchangeVolumeRankingsActivity.class);
                intent.putExtra("ranks", ranksJson);
                startActivity(intent);
                break;
            case R.id.notice:
                // The notices dialog opens only when a detail response exists and the stored
                // notice list is non-empty.
                if (exchangeDetail == null
                        || noticeDto == null
                        || noticeDto.noticeList == null
                        || noticeDto.noticeList.size() == 0) {
                    return;
                }
                TIDialog dialog = TIDialog.newInstance(7);
                FragmentManager manager = getSupportFragmentManager();
                dialog.notices = noticeDto.noticeList;
                dialog.show(manager, "");
                break;
            case R.id.official:
                if (exchangeDetail == null) {
                    return;
                }
                // Opens the website or link stored in the detail response; the social cases check
                // the matching has-method first, as the icon visibility does.
                AppUtils.openUrl(this, 0, exchangeDetail.website);
                break;
            case R.id.icon_reddit:
                if (exchangeDetail == null) {
                    return;
                }
                if (exchangeDetail.hasRaddit()) {
                    AppUtils.openUrl(this, 0, exchangeDetail.links.raddit);
                }
                break;
            case R.id.icon_telegram:
                if (exchangeDetail == null) {
                    return;
                }
                if (exchangeDetail.hasTelegram()) {
                    AppUtils.openUrl(this, 0, exchangeDetail.links.telegram);

                }
                break;
            case R.id.icon_medium:
                if (exchangeDetail == null) {
                    return;
                }
                if (exchangeDetail.hasMedium()) {
                    AppUtils.openUrl(this, 0, exchangeDetail.links.medium);
                }
                break;
            case R.id.fees:
                if (exchangeDetail == null) {
                    return;
                }
                AppUtils.openUrl(this, 0, exchangeDetail.fees);
                break;
            case R.id.icon_twitter:
                if (exchangeDetail == null) {
                    return;
                }
                if (exchangeDetail.hasTwitter()) {
                    AppUtils.openUrl(this, 0, exchangeDetail.links.twitter);
                }
                break;
            case R.id.search:
                // When this screen was opened from the search page, it finishes to go back there
                // instead of stacking another search screen.
                if (TextUtils.equals("search", fromPage)) {
                    finish();
                } else {
                    SearchActivity.start(this);
                }
                break;
            case R.id.share:
                // Sharing needs a non-empty exchange id. The visible container is captured as a
                // bitmap and handed to the dialog together with the detail's share URL.
                if (exchangeDetail == null || TextUtils.isEmpty(exchangeDetail.id)) {
                    return;
                }
                BottomDialog dialog2 = BottomDialog.getInstance(7);
                Bitmap bitmap = AppUtils.captureView(container);
                final String shareUrl = exchangeDetail.shareUrl;
                dialog2.source = 1;
                dialog2.bitmap = bitmap;
                dialog2.imageUrl = shareUrl;
                // The dialog gets its own ExchangeDetailListener as a handler, so share results
                // are sent back to this activity.
                dialog2.handler = new ExchangeDetailListener(this);
                dialog2.show(getSupportFragmentManager(), null);
                break;
        }
    }

    /**
     * offsetListener is created once in initViewAndEvents; fromPage and noticeDto hold the launch
     * source and the last notice response read by the click handler.
     */
    public AppBarOffsetListener offsetListener;
    public String fromPage = "";
    public NoticeDTO noticeDto;

}
