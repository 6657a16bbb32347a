/*
 * Shows a coin's overview tab. It draws a price line chart with a volume bar chart under it, key
 * market figures, contract addresses, tags, community links, a star-rating panel, related and
 * latest news, research items and two horizontal lists of recommended coins. initViewAndEvents
 * reads the coin id and wires up views, adapters and the period tabs; initData then asks the
 * presenter for trend history, score, news and research, and each answer returns through one of
 * the *View callbacks, which fill the matching views. Coin details arrive separately as a
 * "PASS_INTRODUCE_DATA" EventBus message, which fills the figure rows and starts the
 * recommendation request. Timer events and becoming visible refresh prices in the two
 * recommendation lists.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.utils.ImageLoader;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.CommonUtil;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.adaper.CoinDetailRecommendCoinAdapter;
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinTrendBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ScoreBean;
import com.fennono.token.bean.dto.CoinNewsDTO;
import com.fennono.token.bean.dto.CurrencyCoinListDTO;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.CoinNewDetailLinkMoreActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.PDFActivity;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.view.chart.CoinLineChart;

import app.ui.listeners.ChartAxisFormatter;

import com.fennono.lib_common_ui.base.EventMessage;

import formatters.TrendXAxisFormatter;

import handlers.CommunityClickListener;

import app.chart.AxisBase;
import app.chart.XAxis;
import app.chart.YAxis;

import app.listeners.CoinOverviewItemClickListener;
import app.listeners.CoinOverviewRankItemClickListener;
import app.listeners.NewsClickListener;
import app.listeners.TitleNavigatorAdapter;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import app.price.PriceCache;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import text.ChartSelectListener;
import app.text.ResearchItemClickListener;
import app.text.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view side of the coin presenter: every request goes out through mPresenter, and
 * every result comes back through one of the overridden CoinNewDetailOverviewView methods below.
 */
public class CoinDetailOverviewFragment extends BaseFragment<CoinPresenter, CoinModel> implements CoinContract.CoinNewDetailOverviewView {

    @BindView(R.id.magic_indicator_chart)
    public MagicIndicator magicIndicatorChart; //indicator指示器
    @BindView(R.id.chart)
    public CoinLineChart chart;
    @BindView(R.id.bar_chart)
    public BarChart barChart;
    @BindView(R.id.chart_empty)
    public ImageView chartEmpty;
    @BindView(R.id.icon_water_mark)
    public ImageView iconWaterMark;
    @BindView(R.id.about_coin)
    public TextRubikView aboutCoin;
    @BindView(R.id.max_supply_value)
    public TextRubikView maxSupplyValue;
    @BindView(R.id.max_supply)
    public ImageView maxSupply;
    @BindView(R.id.max_fdv)
    public ImageView maxFdv;
    @BindView(R.id.spot_volume_24)
    public TextRubikView spotVolume24;
    @BindView(R.id.circulation)
    public TextRubikView circulation;
    @BindView(R.id.contract_value)
    public TextRubikView contractValue;
    @BindView(R.id.contract_img)
    public SimpleDraweeView contractImg;
    @BindView(R.id.grade)
    public TextRubikView grade;
    @BindView(R.id.grade_tag)
    public TagTextRubikView gradeTag;
    @BindView(R.id.market_value)
    public TextRubikView marketValue;
    @BindView(R.id.fdv)
    public TextRubikView fdv;
    @BindView(R.id.ranking)
    public TextRubikView ranking;
    @BindView(R.id.score_avg)
    public TextRubikView score_avg;
    /**
     * Rating distribution bars, filled by getScoreDetailView in reverse list order, so the first
     * ratio in the list lands on progress5 and the fifth on progress1.
     */
    @BindView(R.id.progress1)
    public ProgressBar progress1;
    @BindView(R.id.progress2)
    public ProgressBar progress2;
    @BindView(R.id.progress3)
    public ProgressBar progress3;
    @BindView(R.id.progress4)
    public ProgressBar progress4;
    @BindView(R.id.progress5)
    public ProgressBar progress5;
    @BindView(R.id.progress_value1)
    public TextRubikView progress_value1;
    @BindView(R.id.progress_value2)
    public TextRubikView progress_value2;
    @BindView(R.id.progress_value3)
    public TextRubikView progress_value3;
    @BindView(R.id.progress_value4)
    public TextRubikView progress_value4;
    @BindView(R.id.progress_value5)
    public TextRubikView progress_value5;
    /**
     * The five star images for the average score; showStarRating picks full, partial or empty art
     * for each from the formatted score string.
     */
    @BindView(R.id.result_star1)
    public ImageView result_star1;
    @BindView(R.id.result_star2)
    public ImageView result_star2;
    @BindView(R.id.result_star3)
    public ImageView result_star3;
    @BindView(R.id.result_star4)
    public ImageView result_star4;
    @BindView(R.id.result_star5)
    public ImageView result_star5;
    /**
     * Toggles the height of evaluate_result_con between collapsed and expanded; its arrow icon and
     * the expanded field must stay in step.
     */
    @BindView(R.id.show_more_star)
    public ImageView show_more_star;
    /**
     * Shown by requestTrendHistory; hidden again by getCurrencyTrendHistoryCompleteView and at the
     * end of renderTrendChart.
     */
    @BindView(R.id.pb_load)
    public ProgressBar pbLoad;
    @BindView(R.id.community_con)
    public FlowLayout communityCon;
    @BindView(R.id.contract_copy)
    public ImageView contractCopy;
    @BindView(R.id.contract_more)
    public ImageView contractMore;
    @BindView(R.id.tag_con)
    public LinearLayout tagCon;
    /**
     * Result panel, shown only when the score status is "1"; evaluate_con is always given the
     * opposite visibility.
     */
    @BindView(R.id.evaluate_result_con)
    public ConstraintLayout evaluate_result_con;
    @BindView(R.id.evaluate_con)
    public ConstraintLayout evaluate_con;
    @BindView(R.id.may_like_recyclerview)
    public RecyclerView mayLikeRecyclerview;
    @BindView(R.id.trending_coins_recyclerview)
    public RecyclerView trendingCoinsRecyclerview;
    @BindView(R.id.relative_news_con)
    public LinearLayout relativeNewsCon;
    @BindView(R.id.least_news_con)
    public LinearLayout leastNewsCon;
    @BindView(R.id.research_recyclerview)
    public RecyclerView researchRecyclerview;
    /**
     * Latest score returned by either getScoreDefaultView or getScoreAddView; each new result
     * replaces the previous one.
     */
    public ScoreBean scoreBean;
    /**
     * True while the star result panel is expanded; flipped on every show_more_star click.
     */
    public boolean expanded = false;
    /**
     * Read from the "value" argument in initViewAndEvents and sent as "cid" in every presenter
     * request, so it must be set before initData runs or the requests carry a null cid.
     */
    public String coinId;
    /**
     * Period code sent as "queryType"; the default "2" is the code that
     * getCurrencyTrendHistoryView stores in dayTrendList.
     */
    public String trendQueryType = "2";
    /**
     * One map shared by all five star clicks; each click overwrites "score" and "cid" before
     * sending.
     */
    public HashMap scoreParams = new HashMap(); //评分参数
    /**
     * Null until a matching "PASS_INTRODUCE_DATA" event arrives, which is why the grade_tag,
     * contract_copy and show_more_link clicks check it first.
     */
    public CoinDetailBean coinDetail;
    /**
     * Kept across view rebuilds: initViewAndEvents creates these only when they are still null.
     */
    public CoinDetailRecommendCoinAdapter mayLikeAdapter;
    public CoinDetailRecommendCoinAdapter trendingCoinsAdapter;
    public TiResearchAdapter researchAdapter;
    public static final int defaultIndex = 0;
    /**
     * Price bounds rewritten by every renderTrendChart pass; maxVolume and minVolume are not
     * touched by the shown methods.
     */
    public float maxPrice = 0, minPrice = 0, maxVolume = 0, minVolume = 0;
    /**
     * One cache per period, filled by getCurrencyTrendHistoryView according to trendQueryType at
     * the moment the answer arrives.
     */
    public List hourTrendList;
    public List dayTrendList;
    public List weekTrendList;
    public List monthTrendList;
    public List threeMonthTrendList;
    public List halfYearTrendList;
    public List yearTrendList;


    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_coin_detail_overview;
    }

    /**
     * Refreshes both price kinds, "1" and "0", when the fragment becomes visible again, since
     * timer events are ignored while it is hidden.
     */
    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        refreshPrices("1");
        refreshPrices("0");
    }

    /**
     * 刷新recycleviews涉价币种的价格(包括 "You may also like" "Trending coins"部分)
     */
    public final void refreshPrices(String type) {
        // Adapters are null until initViewAndEvents creates them, so a refresh that arrives
        // earlier does nothing instead of failing.
        if (mayLikeAdapter != null) {
            mayLikeAdapter.updatePrices(type);
        }
        if (trendingCoinsAdapter != null) {
            trendingCoinsAdapter.updatePrices(type);
        }
    }

    /**
     * Starts four independent requests: trend history for the current period, default score, news
     * and research. Their answers may arrive in any order, because each callback touches only its
     * own views.
     */
    @Override
    public final void initData() {
        requestTrendHistory();
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", coinId);
        mPresenter.getScoreDefault(map);
        HashMap<String, String> newsMap = new HashMap<>();
        newsMap.put("cid", coinId);
        mPresenter.getCurrencyNewsList(newsMap);
        HashMap<String, String> researchMap = new HashMap<>();
        researchMap.put("cid", coinId);
        mPresenter.getCurrencyResearchList(researchMap);
    }

    @Override
    public final void initViewAndEvents() {
        // getArguments() must be non-null and hold the coin id under "value"; every later request
        // depends on it.
        coinId = getArguments().getString("value");

        // Replaces the chart library's default no-data message so an empty chart shows no text;
        // the chartEmpty image marks the empty state instead.
        chart.setNoDataText("");
        barChart.setNoDataText(" ");
        // Highlighting a point on the price chart is handled by ChartSelectListener, which
        // receives this fragment.
        chart.setOnChartValueSelectedListener(new ChartSelectListener(this, 17));
        // Each RecyclerView needs its own LayoutManager, because one manager cannot be attached to
        // two RecyclerViews at once, so two horizontal managers are made.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mayLikeRecyclerview.setLayoutManager(linearLayoutManager1);
        trendingCoinsRecyclerview.setLayoutManager(linearLayoutManager2);
        researchRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Existing adapters are kept so that data and later price refreshes survive when the view
        // is rebuilt; researchAdapter, by contrast, is recreated every time.
        mayLikeAdapter = mayLikeAdapter == null ? new CoinDetailRecommendCoinAdapter() : mayLikeAdapter;
        trendingCoinsAdapter = trendingCoinsAdapter == null ? new CoinDetailRecommendCoinAdapter() : trendingCoinsAdapter;
        researchAdapter = new TiResearchAdapter();
        mayLikeRecyclerview.setAdapter(mayLikeAdapter);
        trendingCoinsRecyclerview.setAdapter(trendingCoinsAdapter);
        researchRecyclerview.setAdapter(researchAdapter);
        // The two recommendation lists use different click listener classes, one for "may like"
        // items and one for the trending list.
        mayLikeAdapter.setOnItemClickListener(new CoinOverviewItemClickListener(this));
        trendingCoinsAdapter.setOnItemClickListener(new CoinOverviewRankItemClickListener(this));
        researchAdapter.setOnItemClickListener(new ResearchItemClickListener(this, 23));
        //KLine Chart indicator
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.chart_24h));
        titleList.add(getResources().getString(R.string.chart_7d));
        titleList.add(getResources().getString(R.string.chart_30d));
        titleList.add(getResources().getString(R.string.chart_90d));
        titleList.add(getResources().getString(R.string.chart_180d));
        titleList.add(getResources().getString(R.string.chart_ytd));
        titleList.add(getResources().getString(R.string.chart_all));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the tabs share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        // The helper is attached to the indicator and passed to the adapter, which lets a tab
        // click move the indicator's selection.
        FragmentContainerHelper indicatorInitializer = new FragmentContainerHelper();
        indicatorInitializer.attachMagicIndicator(magicIndicatorChart);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(this, titleList, indicatorInitializer, 0));
        magicIndicatorChart.setNavigator(commonNavigator);
    }

    @OnClick({R.id.show_more_link, R.id.contract_copy, R.id.grade_tag, R.id.en_more_img, R.id.score_more_btn, R.id.score_right, R.id.more_trend_coin, R.id.show_more_star,
            R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5})
    public void onClickView(View view) {
        // One handler for all annotated views; the navigation cases use CommonUtil.isFastClick and
        // return early on repeated taps.
        switch (view.getId()) {
            case R.id.more_trend_coin:
                // Switches the host pager to page 1 only when the host is CoinNewDetailActivity;
                // in any other host the click does nothing.
                if (getActivity() instanceof CoinNewDetailActivity) {
                    ((CoinNewDetailActivity) getActivity()).viewpager.setCurrentItem(1);
                }
                break;
            case R.id.show_more_star:   //更多星数
                expanded = !expanded;
                show_more_star.setImageResource(expanded ? R.mipmap.icon_circle_arrow_top_9e9e9e : R.mipmap.icon_circle_arrow_bottom_9e9e9e);
                // Animates the panel to 219dp when expanded and back to 93dp when collapsed,
                // converting dp to pixels first.
                AppUtils.animateHeight(evaluate_result_con, DisplayUtils.dip2px(expanded ? 219 : 93));
                break;
            case R.id.en_more_img:
            case R.id.score_more_btn:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // The tab-change event is posted before the other activities are finished, so
                // MainNewActivity, which stays alive, can switch to the news tab.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ParamsBean("TAB_CHANGE_NEWS", 0));
                ActivityUtils.get().finishOthers(MainNewActivity.class);
                break;
            case R.id.score_right:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Same pattern as the news case, but asks for the research tab.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ParamsBean("TAB_CHANGE_RESEARCH_RESEARCH", 0));
                ActivityUtils.get().finishOthers(MainNewActivity.class);
                break;
            case R.id.show_more_link:
                // The full list opens only when there is more than one contract; a single contract
                // is already shown inline by the coin-detail event.
                if (coinDetail != null && coinDetail.contractAddressList != null && coinDetail.contractAddressList.size() > 1) {
                    // The three nulls leave those parameters of the start helper empty; only the
                    // contract list and the title are passed.
                    CoinNewDetailLinkMoreActivity.start(getContext(), null, null, null, (ArrayList) coinDetail.contractAddressList, getContext().getString(R.string.contracts));
                }
                break;
            case R.id.grade_tag:
                if (coinDetail == null) {
                    return;
                }
                // Opens PDFActivity with the coin's rating value as the "url" extra; grade_tag is
                // visible only when rating is non-empty.
                Context context = getContext();
                Intent intent = new Intent(context, PDFActivity.class);
                intent.putExtra("url", coinDetail.rating);
                context.startActivity(intent);
                break;
            case R.id.star1:
                // The star number becomes the submitted score; the server answer comes back in
                // getScoreAddView.
                scoreParams.put("score", "1");
                scoreParams.put("cid", coinId);
                mPresenter.getScoreAdd(scoreParams);
                break;
            case R.id.star2:
                scoreParams.put("score", "2");
                scoreParams.put("cid", coinId);
                mPresenter.getScoreAdd(scoreParams);
                break;
            case R.id.star3:
                scoreParams.put("score", "3");
                scoreParams.put("cid", coinId);
                mPresenter.getScoreAdd(scoreParams);
                break;
            case R.id.star4:
                scoreParams.put("score", "4");
                scoreParams.put("cid", coinId);
                mPresenter.getScoreAdd(scoreParams);
                break;
            case R.id.star5:
                scoreParams.put("score", "5");
                scoreParams.put("cid", coinId);
                mPresenter.getScoreAdd(scoreParams);
                break;
            case R.id.contract_copy:
                if (null != coinDetail) {
                    // Copies the full first address, while contractValue shows it masked by
                    // formatCenterSecret.
                    if (null != coinDetail && null != coinDetail.contractAddressList && coinDetail.contractAddressList.size() > 0) {
                        StringUtils.copy(getContext(), coinDetail.contractAddressList.get(0).address);
                    }
                }
                break;

        }
    }
    /**
     * 请求拿取指定时间段的走势图数据
     */
    public final void requestTrendHistory() {
        // The spinner stays visible until the complete callback hides it, whether the request
        // succeeds or fails.
        pbLoad.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", coinId);
        // Whatever period code is current when the request goes out decides which cache slot the
        // answer fills.
        map.put("queryType", trendQueryType);
        mPresenter.getCurrencyTrendHistory(map);
    }


    @Override
    public final void getScoreDefaultView(ScoreBean scoreBean) {
        this.scoreBean = scoreBean;
        // Score formatted to one decimal place; the same string drives the text and
        // showStarRating, which splits it on the dot.
        String score = StringUtils.getHoldNum(scoreBean.score, 1);
        score_avg.setText(score + " out of 5.0");
        // Status "1" means the user has already rated, so the voting stars are hidden and the
        // average and bars are shown.
        evaluate_con.setVisibility("1".equals(this.scoreBean.status) ? View.GONE : View.VISIBLE);
        evaluate_result_con.setVisibility("1".equals(this.scoreBean.status) ? View.VISIBLE : View.GONE);
        showStarRating(score, result_star1, result_star2, result_star3, result_star4, result_star5);
        if ("1".equals(scoreBean.status)) {
            //评过分了
            HashMap<String, String> map = new HashMap<>();
            map.put("cid", coinId);
            mPresenter.getScoreDetail(map);
        }
    }

    @Override
    public final void getScoreAddView(ScoreBean scoreBean) {
        this.scoreBean = scoreBean;
        String score = StringUtils.getHoldNum(scoreBean.score, 1);
        score_avg.setText(score + " out of 5.0");
        evaluate_con.setVisibility("1".equals(this.scoreBean.status) ? View.GONE : View.VISIBLE);
        evaluate_result_con.setVisibility("1".equals(this.scoreBean.status) ? View.VISIBLE : View.GONE);
        showStarRating(score, result_star1, result_star2, result_star3, result_star4, result_star5);
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", coinId);
        mPresenter.getScoreDetail(map);
    }

    @Override
    public final void getScoreDetailView(List<ScoreBean> list) {
        if (list == null) return;
        if (list.size() >= 1) {
            progress_value5.setText(StringUtils.formatPercentAPointWithoutPercent(StringUtils.getDouble(list.get(0).ratio) * 100 + ""));
            progress5.setProgress((int) (StringUtils.getDouble(list.get(0).ratio) * 1000));
        }
        if (list.size() >= 2) {
            progress_value4.setText(StringUtils.formatPercentAPointWithoutPercent(StringUtils.getDouble(list.get(1).ratio) * 100 + ""));
            progress4.setProgress((int) (StringUtils.getDouble(list.get(1).ratio) * 1000));
        }
        if (list.size() >= 3) {
            progress_value3.setText(StringUtils.formatPercentAPointWithoutPercent(StringUtils.getDouble(list.get(2).ratio) * 100 + ""));
            progress3.setProgress((int) (StringUtils.getDouble(list.get(2).ratio) * 1000));
        }
        if (list.size() >= 4) {
            progress_value2.setText(StringUtils.formatPercentAPointWithoutPercent(StringUtils.getDouble(list.get(3).ratio) * 100 + ""));
            progress2.setProgress((int) (StringUtils.getDouble(list.get(3).ratio) * 1000));
        }
        if (list.size() >= 5) {
            progress_value1.setText(StringUtils.formatPercentAPointWithoutPercent(StringUtils.getDouble(list.get(4).ratio) * 100 + ""));
            progress1.setProgress((int) (StringUtils.getDouble(list.get(4).ratio) * 1000));
        }
    }

    @Override
    public final void getFindSearchCurrencyRemarkListView(CurrencyCoinListDTO data) {
        mayLikeAdapter.setNewInstance(data.searchCurrencyLikeList);
        trendingCoinsAdapter.setNewInstance(data.searchCurrencyHotList);
        PriceCache.getInstance().classifyCoins(data.searchCurrencyLikeList);
        PriceCache.getInstance().classifyCoins(data.searchCurrencyHotList);
    }

    @Override
    public final void getCurrencyTrendHistoryView(List<CoinTrendBean> recordList) {
        if (recordList == null || recordList.size() == 0) {
            chartEmpty.setVisibility(View.VISIBLE);
            iconWaterMark.setVisibility(View.GONE);
            barChart.clear();
            chart.clear();
            return;
        }
        //保存指定时间段中的K线走势数据(recordList)
        switch (trendQueryType) {
            case "0":
                hourTrendList = recordList;
                break;
            case "2":
                dayTrendList = recordList;
                break;
            case "3":
                weekTrendList = recordList;
                break;
            case "4":
                monthTrendList = recordList;
                break;
            case "5":
                threeMonthTrendList = recordList;
                break;
            case "6":
                halfYearTrendList = recordList;
                break;
            case "8":
                yearTrendList = recordList;
                break;

        }
        // Both charts get the same list and use the list index as x, so a bar lines up under the
        // price point of the same record.
        renderTrendChart(recordList);
        setupVolumeChart(barChart, recordList);
    }

    @Override
    public final void getCurrencyTrendHistoryErrorView() {
        barChart.clear();
        chart.clear();
        iconWaterMark.setVisibility(View.GONE);
        chartEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public final void getCurrencyTrendHistoryCompleteView() {
        pbLoad.setVisibility(View.GONE);
    }

    @Override
    public final void getCurrencyNewsListView(CoinNewsDTO coinNewsDTO) {
        relativeNewsCon.removeAllViews();
        leastNewsCon.removeAllViews();
        if (coinNewsDTO == null)
            return;
        if (coinNewsDTO.relatedNewsList != null) {
            // Shows at most three related items; with five in the list, only indexes 0 to 2 are
            // inflated.
            int size = Math.min(3, coinNewsDTO.relatedNewsList.size());
            for (int i = 0; i < size; i++) {
                QuickMessageBean quickMessageBean = coinNewsDTO.relatedNewsList.get(i);
                View view = View.inflate(getContext(), R.layout.item_coin_related_news, null);
                TextRubikView title = view.findViewById(R.id.text_view);
                title.setText(quickMessageBean.title);
                // The last NewsClickListener argument is 0 for related items and 1 for latest
                // items.
                view.setOnClickListener(new NewsClickListener(this, quickMessageBean, 0));
                relativeNewsCon.addView(view);
            }
        }
        if (coinNewsDTO.latestNewsList != null) {
            int size = Math.min(3, coinNewsDTO.latestNewsList.size());
            for (int i = 0; i < size; i++) {
                QuickMessageBean quickMessageBean = coinNewsDTO.latestNewsList.get(i);
                View view = View.inflate(getContext(), R.layout.item_coin_latest_news, null);
                TextRubikView title = view.findViewById(R.id.title);
                TextRubikView time = view.findViewById(R.id.time);
                // Only the final row shows bottom_view: with three rows, rows 0 and 1 hide it and
                // row 2 shows it.
                view.findViewById(R.id.bottom_view).setVisibility(i == size - 1 ? View.VISIBLE : View.GONE);
                // Online time is rendered as hour and minute through DateUtils.
                time.setText(DateUtils.timeStamp2HourMinute(quickMessageBean.onlineTime, null));
                title.setText(quickMessageBean.title);
                view.setOnClickListener(new NewsClickListener(this, quickMessageBean, 1));
                leastNewsCon.addView(view);
            }
        }
    }

    @Override
    public final void getCurrencyResearchListView(List list) {
        if (list != null && list.size() > 3) {
            list = list.subList(0, 3);
        }
        researchAdapter.setNewInstance(list);
    }

    /**
     * 展示评分评星
     *
     * @param holdNum 评分评星
     */
    public static void showStarRating(String holdNum, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        String[] str = holdNum.split("\\.");
        if (Integer.parseInt(str[0]) == 5) {
            setStarImage(1, star1);
            setStarImage(1, star2);
            setStarImage(1, star3);
            setStarImage(1, star4);
            setStarImage(1, star5);
        } else if (Integer.parseInt(str[0]) >= 4) {
            setStarImage(1, star1);
            setStarImage(1, star2);
            setStarImage(1, star3);
            setStarImage(1, star4);
            if (Integer.parseInt(str[1]) > 0) {
                star5.setImageResource(getStarDrawableRes(Integer.parseInt(str[1])));
            } else {
                setStarImage(0, star5);
            }
        } else if (Integer.parseInt(str[0]) >= 3) {
            setStarImage(1, star1);
            setStarImage(1, star2);
            setStarImage(1, star3);
            if (Integer.parseInt(str[1]) > 0) {
                star4.setImageResource(getStarDrawableRes(Integer.parseInt(str[1])));
            } else {
                setStarImage(0, star4);
            }
            setStarImage(0, star5);
        } else if (Integer.parseInt(str[0]) >= 2) {
            setStarImage(1, star1);
            setStarImage(1, star2);
            if (Integer.parseInt(str[1]) > 0) {
                star3.setImageResource(getStarDrawableRes(Integer.parseInt(str[1])));
            } else {
                setStarImage(0, star3);
            }
            setStarImage(0, star4);
            setStarImage(0, star5);
        } else if (Integer.parseInt(str[0]) >= 1) {
            setStarImage(1, star1);
            if (Integer.parseInt(str[1]) > 0) {
                star2.setImageResource(getStarDrawableRes(Integer.parseInt(str[1])));
            } else {
                setStarImage(0, star2);
            }
            setStarImage(0, star3);
            setStarImage(0, star4);
            setStarImage(0, star5);
        } else if (Integer.parseInt(str[0]) >= 0) {
            if (Integer.parseInt(str[1]) > 0) {
                star1.setImageResource(getStarDrawableRes(Integer.parseInt(str[1])));
            } else {
                setStarImage(0, star1);
            }
            setStarImage(0, star2);
            setStarImage(0, star3);
            setStarImage(0, star4);
            setStarImage(0, star5);
        } else {
            setStarImage(0, star1);
            setStarImage(0, star2);
            setStarImage(0, star3);
            setStarImage(0, star4);
            setStarImage(0, star5);
        }
    }

    /**
     * Maps fraction digits 1 to 9 to the matching partial star image; any other value, including 0
     * or 10 and above, gets the empty star.
     */
    public static int getStarDrawableRes(int num) {
        int res = R.mipmap.icon_coin_star_n;
        switch (num) {
            case 1:
                res = R.mipmap.icon_coin_star_s1;
                break;
            case 2:
                res = R.mipmap.icon_coin_star_s2;
                break;
            case 3:
                res = R.mipmap.icon_coin_star_s3;
                break;
            case 4:
                res = R.mipmap.icon_coin_star_s4;
                break;
            case 5:
                res = R.mipmap.icon_coin_star_s5;
                break;
            case 6:
                res = R.mipmap.icon_coin_star_s6;
                break;
            case 7:
                res = R.mipmap.icon_coin_star_s7;
                break;
            case 8:
                res = R.mipmap.icon_coin_star_s8;
                break;
            case 9:
                res = R.mipmap.icon_coin_star_s9;
                break;
        }
        return res;
    }

    /**
     * 1 selects the full star; any other number selects the empty star.
     */
    public static void setStarImage(int num, ImageView imageView) {
        if (num == 1) {
            imageView.setImageResource(R.mipmap.icon_coin_star_s);
        } else {
            imageView.setImageResource(R.mipmap.icon_coin_star_n);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage message) {
        switch (message.msgType) {
            case "PASS_INTRODUCE_DATA":
                // Accepts the details when this fragment has no id yet or the id matches the
                // message's cid; details for another coin are dropped. The message itself is the
                // CoinDetailBean.
                if (TextUtils.isEmpty(coinId) || coinId.equals(((CoinDetailBean) message).cid)) {
                    coinDetail = (CoinDetailBean) message;
                } else {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("cid", coinId);
                List<String> tagIdList;
                // Collects the coin's tag ids so that recommendations can be based on the same
                // tags; with no tags the list stays empty.
                if (coinDetail != null && coinDetail.markResponList != null && coinDetail.markResponList.size() != 0) {
                    tagIdList = new ArrayList<>();
                    for (MarkBean markBean : coinDetail.markResponList) {
                        tagIdList.add(markBean.id);
                    }
                } else {
                    tagIdList = new ArrayList<>();
                }
                // Ids are joined with commas, for example ids "a" and "b" become "a,b"; the answer
                // arrives in getFindSearchCurrencyRemarkListView.
                map.put("tagIdList", StringUtils.join(",", tagIdList));
                mPresenter.getFindSearchCurrencyRemarkList(map);//标签推荐币种
                // Builds the question text from two string resources around the coin abbreviation,
                // followed by "?".
                aboutCoin.setText(getResources().getString(R.string.coin_evalvate_1) + coinDetail.abbreviate + getResources().getString(R.string.coin_evalvate_2) + "?");
                spotVolume24.setText(TextUtils.isEmpty(coinDetail.volumeOneDay) ? getContext().getResources().getString(R.string.default_text) : StringUtils.formatPrice(coinDetail.volumeOneDay));

                // An empty rank or any casing of "N/A" shows "N/A"; otherwise a rank of 12 shows
                // as "#12".
                ranking.setText((TextUtils.isEmpty(coinDetail.rank) || "N/A".equalsIgnoreCase(coinDetail.rank)) ? "N/A" : StringHelper.builderOf("#").append(coinDetail.rank).toString());
                String emptyPlaceValue = getResources().getString(R.string.default_text);

                // When isMaxSupply is true, an icon replaces the numeric max-supply text;
                // otherwise the text row is shown and the icon hidden.
                if (coinDetail.isMaxSupply()) {
                    maxSupply.setVisibility(View.VISIBLE);
                    maxSupplyValue.setVisibility(View.GONE);
                } else {
                    String maxSupplyText = emptyPlaceValue;
                    // Empty or zero supply falls back to the default placeholder text; otherwise
                    // the whole-number part is followed by the abbreviation, for example "21000000
                    // ABC".
                    if (!TextUtils.isEmpty(coinDetail.maxSupply) && !StringUtils.isZero(coinDetail.maxSupply)) {
                        maxSupplyText = StringUtils.getNoPointNum(coinDetail.maxSupply) + " " + coinDetail.abbreviate;
                    }
                    maxSupplyValue.setText(maxSupplyText);
                    maxSupply.setVisibility(View.GONE);
                    maxSupplyValue.setVisibility(View.VISIBLE);
                }
                marketValue.setText(StringUtils.formatPrice(coinDetail.marketCap)); //市值
                // The FDV row follows the same isMaxSupply switch as the max-supply row, showing
                // the icon instead of the formatted total supply.
                if (coinDetail.isMaxSupply()) {
                    maxFdv.setVisibility(View.VISIBLE);
                    fdv.setVisibility(View.GONE);
                } else {
                    fdv.setText(StringUtils.formatPrice(coinDetail.totalCoinSupply));
                    maxFdv.setVisibility(View.GONE);
                    fdv.setVisibility(View.VISIBLE);
                }
                String circulationText = emptyPlaceValue;
                if (!TextUtils.isEmpty(coinDetail.supply) && !StringUtils.isZero(coinDetail.supply)) {
                    circulationText = StringUtils.getNoPointNum(coinDetail.supply) + " " + coinDetail.abbreviate;
                }
                circulation.setText(circulationText);
                // Shows the first contract masked, with its image and copy button; the "more" icon
                // appears only when there are two or more contracts, matching the show_more_link
                // check.
                if (coinDetail.contractAddressList != null && coinDetail.contractAddressList.size() > 0) {
                    contractValue.setText(StringUtils.formatCenterSecret(coinDetail.contractAddressList.get(0).address));
                    ImageLoader.load(contractImg, coinDetail.contractAddressList.get(0).imgUrl); //合约地址 img
                    contractCopy.setVisibility(View.VISIBLE);
                    contractImg.setVisibility(View.VISIBLE);
                    if (coinDetail.contractAddressList.size() <= 1) {
                        contractMore.setVisibility(View.GONE);
                    } else {
                        contractMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    contractValue.setText(getResources().getString(R.string.default_text));
                    contractCopy.setVisibility(View.GONE);
                    contractImg.setVisibility(View.GONE);
                    contractMore.setVisibility(View.GONE);
                }
                grade.setText(TextUtils.isEmpty(coinDetail.level) ? getContext().getResources().getString(R.string.default_text) : coinDetail.level);
                // The rating tag is shown only when a rating value exists, since its click sends
                // that value to PDFActivity.
                gradeTag.setVisibility(TextUtils.isEmpty(coinDetail.rating) ? View.GONE : View.VISIBLE);//评级查看更多
                tagCon.removeAllViews();
                // The tag row is hidden when there are no marks; entries with empty mark text are
                // skipped, so the row can also be visible yet empty.
                tagCon.setVisibility(coinDetail.markResponList == null || coinDetail.markResponList.size() == 0 ? View.GONE : View.VISIBLE);
                if (coinDetail.markResponList != null) {
                    for (MarkBean markBean : coinDetail.markResponList) {
                        if (TextUtils.isEmpty(markBean.mark))
                            continue;
                        ConstraintLayout tabConstraintLayout = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_h24_r4_c0d17171a, null);
                        TagTextRubikView tag = tabConstraintLayout.findViewById(R.id.text_view);
                        tag.setMark(markBean, 0);
                        tag.setText(markBean.mark);
                        tagCon.addView(tabConstraintLayout);
                    }
                }
                // Community icons are rebuilt on each event; a resource id of 0 leaves the
                // inflated image with no picture, but it still gets a click listener.
                communityCon.removeAllViews();
                if (coinDetail.community != null && coinDetail.community.size() > 0) {
                    for (CoinDetailBean.CommunityBean communityBean : coinDetail.community) {
                        ImageView communityImg = (ImageView) View.inflate(getContext(), R.layout.item_community_img, null);
                        if (communityBean.getResource() != 0) {
                            communityImg.setImageResource(communityBean.getResource());
                        }
                        communityImg.setOnClickListener(new CommunityClickListener(this, communityBean, 8));
                        communityCon.addView(communityImg);
                    }
                }
                break;
            case "MINUTE_PRICE_REFRESH": {
                // Timer refreshes are skipped while the fragment is not showing;
                // onHiddenChangedVisible catches up when it reappears.
                if (!isFragmentShow())
                    return;
                refreshPrices("0");
                break;
            }
            case "SECONDS_PRICE_REFRESH": {
                if (!isFragmentShow())
                    return;
                refreshPrices("1");
                break;
            }
        }

    }


    /**
     * 设置KlineChart图
     */
    public final void renderTrendChart(List<CoinTrendBean> list) {
        chart.clear();
        iconWaterMark.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        chartEmpty.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        // At most five x labels: a list of 3 gives 3 labels, and a list of 40 gives 5.
        int labelCount = list != null && list.size() < 5 ? list.size() : 5;
        chart.getDescription().enabled = false;
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setNoDataText(" ");
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(ContextCompat.getColor(getContext(), R.color.color_white));
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.chart_bg));
        chart.setLogEnabled(false);
        chart.getLegend().enabled = false;
        chart.setAutoScaleMinMaxEnabled(false); //关闭最大最小值自动缩放
        // create a MarkerView and specify the layout to use for it
        MarkerView mv = new MarkerView(getContext(), R.layout.item_marker_view);
        // marker offset
        mv.setOffset(DisplayUtils.dip2px(-15f), DisplayUtils.dip2px(-12f));
        // set the marker to the chart
        mv.setChartView(chart);
        // The marker layout is shown at the highlighted point, moved left by 15dp and up by 12dp.
        chart.setMarker(mv);
        chart.setExtraOffsets(1f, 1f, 0f, 0f);
        XAxis xAxis = chart.getXAxis();

        xAxis.labelPosition = 2;
        xAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.text_size_tab));
        xAxis.textColor = ContextCompat.getColor(getContext(), R.color.chart_axis_text);
        xAxis.drawGridLines = true;
        xAxis.gridColor = ContextCompat.getColor(getContext(), R.color.color_white);
        xAxis.gridLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.axisLineColor = ContextCompat.getColor(getContext(), R.color.color_white);
        xAxis.drawAxisLine = false;
        xAxis.avoidFirstLastClipping = true;
        // The x formatter receives the same list so labels can be taken from the records behind
        // each index.
        xAxis.valueFormatter = new TrendXAxisFormatter(list, 2, this);
        xAxis.setLabelCount(labelCount);
        // The variable named leftAxis actually holds the chart's right axis, which is disabled;
        // the labelled axis is the one held by rightAxis.
        YAxis leftAxis = chart.getAxisRight();
        leftAxis.enabled = false;
        leftAxis.textColor = Color.rgb(51, 181, 229);
        leftAxis.granularityEnabled = true;
        // rightAxis holds the chart's left axis, which draws six dashed grid lines and the price
        // labels through ChartAxisFormatter.
        YAxis rightAxis = chart.getAxisLeft();
        rightAxis.valueFormatter = new ChartAxisFormatter(this, 1);
        rightAxis.setYOffset(-7f);
        rightAxis.setXOffset(0f);
        rightAxis.axisDependency = 2;
        rightAxis.textColor = ContextCompat.getColor(getContext(), R.color.chart_axis_label);
        rightAxis.drawGridLines = true;
        rightAxis.setTextSize(DisplayUtils.getDpByDimen(R.dimen.text_size_axis));
        rightAxis.setLabelCount(6);
        rightAxis.drawAxisLine = false;
        rightAxis.drawZeroLine = false;
        rightAxis.granularityEnabled = false;
        rightAxis.gridColor = ContextCompat.getColor(getContext(), R.color.chart_grid);
        rightAxis.gridLineWidth = Utils.convertDpToPixel(1.5f);
        rightAxis.drawLabels = true;
        rightAxis.setDashedLine(DisplayUtils.dip2px(4f), DisplayUtils.dip2px(4f));
        ArrayList<Entry> values = new ArrayList<>();
        // The first record sets both bounds, then each record widens them; for prices 5, 8 and 3
        // the result is max 8 and min 3.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                maxPrice = list.get(i).getCurrencyPrice();
                minPrice = list.get(i).getCurrencyPrice();
            }
            if (list.get(i).getCurrencyPrice() > maxPrice) {
                maxPrice = list.get(i).getCurrencyPrice();
            }
            if (list.get(i).getCurrencyPrice() < minPrice) {
                minPrice = list.get(i).getCurrencyPrice();
            }
            Entry entry = new Entry(i, list.get(i).getCurrencyPrice());
            values.add(entry);
        }
        // A non-positive lowest price, or a single point, pins both y axes to start at 0.
        if (minPrice <= 0 || list.size() == 1) {
            chart.getAxisLeft().setAxisMinimum(0f);
            chart.getAxisRight().setAxisMinimum(0f);
        }

        // When the chart already has a data set, its values are swapped in place and the chart is
        // told to re-measure, keeping the existing styling.
        if (chart.getData() != null && ((LineData) chart.getData()).getDataSetCount() > 0) {
            ((LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0)).setValues(values);
            ((LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawFilled(true);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gradient_0_1a8337ff_00c8b2d0c));
            set1.setHighLightColor(ContextCompat.getColor(getContext(), R.color.chart_highlight));
            set1.setHighlightLineWidth(1f);
            set1.setDrawCircleHole(true);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighlightEnabled(true);
            // create a data object with the data sets
            LineData data = new LineData(set1);
            // The price bounds are applied to the right (disabled) axis, and only when a new data
            // set is created.
            AxisBase xAxisRight = chart.getAxisRight();
            xAxisRight.setAxisMaximum(maxPrice);
            xAxisRight.setAxisMinimum(minPrice);
            // set data
            chart.setData(data);
        }
        // The raw records are also handed to CoinLineChart itself, alongside the entries.
        chart.setChartData(list);
        pbLoad.setVisibility(View.GONE);
    }


    /**
     * 设置24h成交量柱状图
     */
    public final void setupVolumeChart(BarChart chart, List<CoinTrendBean> mData) {
        chart.getDescription().enabled = false;
        chart.setTouchEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setNoDataText(" ");
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(ContextCompat.getColor(getContext(), R.color.color_white));
        chart.setHighlightPerDragEnabled(false);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.chart_bg));
        chart.setLogEnabled(false);
        chart.getLegend().enabled = false;
        chart.setAutoScaleMinMaxEnabled(false); //关闭最大最小值自动缩放
        chart.getAxisRight().enabled = false;
        chart.getAxisLeft().enabled = false;
        chart.getXAxis().enabled = false;
        // This zero minimum is later replaced by the lowest volume found in the loop.
        chart.getAxisLeft().setAxisMinimum(0.0f);
        chart.setExtraOffsets(1f, 1f, 0f, 0f);

        float highestVolume = 0;
        float lowestVolume = 0;
        ArrayList<BarEntry> values = new ArrayList<>();
        // Tracks the highest and lowest volume while building one bar per record, using the
        // record's index as x.
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                highestVolume = mData.get(i).getVolume24h();
                lowestVolume = mData.get(i).getVolume24h();
            }
            if (mData.get(i).getVolume24h() > highestVolume) {
                highestVolume = mData.get(i).getVolume24h();
            }
            if (mData.get(i).getVolume24h() < lowestVolume) {
                lowestVolume = mData.get(i).getVolume24h();
            }
            CoinTrendBean realAnalyDataBean = mData.get(i);
            values.add(new BarEntry(Float.parseFloat("" + i), realAnalyDataBean.getVolume24h()
            ));
        }
        // Sets the left axis to run from the lowest to the highest volume, so the smallest bar
        // sits on the baseline: with volumes 10, 30 and 20, the bar for 10 has no height.
        AxisBase xAxisRight = chart.getAxisLeft();
        xAxisRight.setAxisMaximum(highestVolume);
        xAxisRight.setAxisMinimum(lowestVolume);
        // Reuses the existing data set when present; bar width is chosen only when a data set is
        // first created.
        if (chart.getData() != null && ((BarData) chart.getData()).getDataSetCount() > 0) {
            ((BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0)).setValues(values);
            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColor(ContextCompat.getColor(getContext(), R.color.chart_bar));
            // create a data object with the data sets
            BarData data = new BarData(set1);
            data.setValueTextSize(13f);
            // Narrower bars for short lists: 2 bars get 0.2, 4 bars get 0.4, and 5 or more get 0.8
            // of each slot.
            if (values.size() <= 2) {
                data.setBarWidth(0.2f);
            } else if (values.size() <= 4) {
                data.setBarWidth(0.4f);
            } else {
                data.setBarWidth(0.8f);
            }
            data.setDrawValues(false);
            // set data
            chart.setData(data);
            // Only the new-data branch calls invalidate here; the reuse branch relies on
            // notifyDataSetChanged.
            chart.invalidate();
        }
    }


}
