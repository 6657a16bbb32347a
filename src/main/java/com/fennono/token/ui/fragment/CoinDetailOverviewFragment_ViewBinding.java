/*
 * Looks up each view of the coin overview fragment's layout by id with ButterKnife's Utils, writes
 * the typed views into the fragment's fields, and attaches a CoinDetailOverviewClickListener to
 * each of the thirteen clickable views. The constructor does all binding up front, so a missing id
 * or a wrong view type fails when the binding is created rather than later when the view is used.
 * The clickable views are also kept in this object's own fields, because unbind reads them to
 * detach the listeners after it has cleared the fragment's fields. unbind works once per binding;
 * a second call throws.
 */
package com.fennono.token.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.BarChart;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.R;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.view.chart.CoinLineChart;

import app.listeners.CoinDetailOverviewClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the fragment being bound plus one field per clickable view; those view fields are read
 * back in unbind to remove the listeners set in the constructor.
 */
public class CoinDetailOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how unbind detects
   * that it has already run.
   */
  public CoinDetailOverviewFragment target;

  /**
   * Clickable views are stored in these thirteen fields as they are bound; each is assigned once
   * in the constructor and cleared in unbind right after its listener is removed.
   */
  public View view2131231176;

  public View view2131231781;

  public View view2131231782;

  public View view2131231783;

  public View view2131231784;

  public View view2131231785;

  public View view2131231743;

  public View view2131231007;

  public View view2131231742;

  public View view2131231512;

  public View view2131231659;

  public View view2131231660;

  public View view2131231469;

  /**
   * Must run on the UI thread with source as an inflated root containing every id used below;
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the quoted
   * field or method, when an id is absent or the view has another type, so a layout edit that
   * drops or retypes one of these views fails here.
   */
  @UiThread
  public CoinDetailOverviewFragment_ViewBinding(final CoinDetailOverviewFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is fetched untyped first so that
    // the same instance can be cast into a fragment field, saved in this class for unbind and
    // given a listener.
    View view;
    target.tagCon = Utils.findRequiredViewAsType(source, R.id.tag_con, "field 'tagCon'", LinearLayout.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextRubikView.class);
    // grade_tag is both a field and a click target, hence findRequiredView followed by castView
    // instead of the single findRequiredViewAsType call used for display-only views.
    view = Utils.findRequiredView(source, R.id.grade_tag, "field 'gradeTag' and method 'onClickView'");
    target.gradeTag = Utils.castView(view, R.id.grade_tag, "field 'gradeTag'", TagTextRubikView.class);
    view2131231176 = view;
    // Every listener receives the fragment and an integer; across this constructor the integers 0
    // to 12 are each used exactly once, one per clickable view, so the integer is the only thing
    // telling these thirteen listeners apart and a new clickable view needs an unused number.
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 4));
    target.evaluate_con = Utils.findRequiredViewAsType(source, R.id.evaluate_con, "field 'evaluate_con'", ConstraintLayout.class);
    target.aboutCoin = Utils.findRequiredViewAsType(source, R.id.about_coin, "field 'aboutCoin'", TextRubikView.class);
    // The star views are only type-checked; the fragment keeps no reference to them.
    view = Utils.findRequiredView(source, R.id.star1, "field 'star1' and method 'onClickView'");
    Utils.castView(view, R.id.star1, "field 'star1'", ImageView.class);
    // Although star1 to star5 get no fragment field, each view is still stored here so unbind can
    // take its listener off.
    view2131231781 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.star2, "field 'star2' and method 'onClickView'");
    Utils.castView(view, R.id.star2, "field 'star2'", ImageView.class);
    view2131231782 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.star3, "field 'star3' and method 'onClickView'");
    Utils.castView(view, R.id.star3, "field 'star3'", ImageView.class);
    view2131231783 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.star4, "field 'star4' and method 'onClickView'");
    Utils.castView(view, R.id.star4, "field 'star4'", ImageView.class);
    view2131231784 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 8));
    view = Utils.findRequiredView(source, R.id.star5, "field 'star5' and method 'onClickView'");
    Utils.castView(view, R.id.star5, "field 'star5'", ImageView.class);
    view2131231785 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 9));
    target.evaluate_result_con = Utils.findRequiredViewAsType(source, R.id.evaluate_result_con, "field 'evaluate_result_con'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.show_more_star, "field 'show_more_star' and method 'onClickView'");
    target.show_more_star = Utils.castView(view, R.id.show_more_star, "field 'show_more_star'", ImageView.class);
    view2131231743 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 10));
    // The five result stars, five progress bars and five value texts are display-only: they get no
    // listener, are simply assigned, and unbind only nulls them.
    target.result_star1 = Utils.findRequiredViewAsType(source, R.id.result_star1, "field 'result_star1'", ImageView.class);
    target.result_star2 = Utils.findRequiredViewAsType(source, R.id.result_star2, "field 'result_star2'", ImageView.class);
    target.result_star3 = Utils.findRequiredViewAsType(source, R.id.result_star3, "field 'result_star3'", ImageView.class);
    target.result_star4 = Utils.findRequiredViewAsType(source, R.id.result_star4, "field 'result_star4'", ImageView.class);
    target.result_star5 = Utils.findRequiredViewAsType(source, R.id.result_star5, "field 'result_star5'", ImageView.class);
    target.progress5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progress5'", ProgressBar.class);
    target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progress4'", ProgressBar.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", ProgressBar.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.score_avg = Utils.findRequiredViewAsType(source, R.id.score_avg, "field 'score_avg'", TextRubikView.class);
    target.progress_value1 = Utils.findRequiredViewAsType(source, R.id.progress_value1, "field 'progress_value1'", TextRubikView.class);
    target.progress_value2 = Utils.findRequiredViewAsType(source, R.id.progress_value2, "field 'progress_value2'", TextRubikView.class);
    target.progress_value3 = Utils.findRequiredViewAsType(source, R.id.progress_value3, "field 'progress_value3'", TextRubikView.class);
    target.progress_value4 = Utils.findRequiredViewAsType(source, R.id.progress_value4, "field 'progress_value4'", TextRubikView.class);
    target.progress_value5 = Utils.findRequiredViewAsType(source, R.id.progress_value5, "field 'progress_value5'", TextRubikView.class);
    target.spotVolume24 = Utils.findRequiredViewAsType(source, R.id.spot_volume_24, "field 'spotVolume24'", TextRubikView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextRubikView.class);
    target.marketValue = Utils.findRequiredViewAsType(source, R.id.market_value, "field 'marketValue'", TextRubikView.class);
    target.fdv = Utils.findRequiredViewAsType(source, R.id.fdv, "field 'fdv'", TextRubikView.class);
    target.maxFdv = Utils.findRequiredViewAsType(source, R.id.max_fdv, "field 'maxFdv'", ImageView.class);
    target.circulation = Utils.findRequiredViewAsType(source, R.id.circulation, "field 'circulation'", TextRubikView.class);
    target.maxSupplyValue = Utils.findRequiredViewAsType(source, R.id.max_supply_value, "field 'maxSupplyValue'", TextRubikView.class);
    target.maxSupply = Utils.findRequiredViewAsType(source, R.id.max_supply, "field 'maxSupply'", ImageView.class);
    target.contractValue = Utils.findRequiredViewAsType(source, R.id.contract_value, "field 'contractValue'", TextRubikView.class);
    // contract_copy is clickable and also kept as a fragment field, while contract_more and
    // contract_img just below are bound for display only.
    view = Utils.findRequiredView(source, R.id.contract_copy, "field 'contractCopy' and method 'onClickView'");
    target.contractCopy = Utils.castView(view, R.id.contract_copy, "field 'contractCopy'", ImageView.class);
    view2131231007 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 11));
    target.contractMore = Utils.findRequiredViewAsType(source, R.id.contract_more, "field 'contractMore'", ImageView.class);
    target.contractImg = Utils.findRequiredViewAsType(source, R.id.contract_img, "field 'contractImg'", SimpleDraweeView.class);
    target.communityCon = Utils.findRequiredViewAsType(source, R.id.community_con, "field 'communityCon'", FlowLayout.class);
    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magic_indicator_chart, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", CoinLineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.iconWaterMark = Utils.findRequiredViewAsType(source, R.id.icon_water_mark, "field 'iconWaterMark'", ImageView.class);
    target.chartEmpty = Utils.findRequiredViewAsType(source, R.id.chart_empty, "field 'chartEmpty'", ImageView.class);
    target.leastNewsCon = Utils.findRequiredViewAsType(source, R.id.least_news_con, "field 'leastNewsCon'", LinearLayout.class);
    target.relativeNewsCon = Utils.findRequiredViewAsType(source, R.id.relative_news_con, "field 'relativeNewsCon'", LinearLayout.class);
    target.mayLikeRecyclerview = Utils.findRequiredViewAsType(source, R.id.may_like_recyclerview, "field 'mayLikeRecyclerview'", RecyclerView.class);
    target.trendingCoinsRecyclerview = Utils.findRequiredViewAsType(source, R.id.trending_coins_recyclerview, "field 'trendingCoinsRecyclerview'", RecyclerView.class);
    target.researchRecyclerview = Utils.findRequiredViewAsType(source, R.id.research_recyclerview, "field 'researchRecyclerview'", RecyclerView.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pbLoad'", ProgressBar.class);
    // show_more_link, en_more_img, score_more_btn, score_right and more_trend_coin are click
    // targets with no fragment field, so they are looked up untyped, never cast, and referenced
    // only from this class.
    view = Utils.findRequiredView(source, R.id.show_more_link, "method 'onClickView'");
    view2131231742 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 12));
    view = Utils.findRequiredView(source, R.id.en_more_img, "method 'onClickView'");
    view2131231512 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.score_more_btn, "method 'onClickView'");
    view2131231659 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.score_right, "method 'onClickView'");
    view2131231660 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.more_trend_coin, "method 'onClickView'");
    view2131231469 = view;
    view.setOnClickListener(new CoinDetailOverviewClickListener(target, 3));
  }

  @Override
  public final void unbind() {
    CoinDetailOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fragment fields the constructor assigned, so the fragment keeps no view
    // references once bindings are cleared; star1 to star5 are absent here because they were never
    // assigned to the fragment.
    target.tagCon = null;
    target.grade = null;
    target.gradeTag = null;
    target.evaluate_con = null;
    target.aboutCoin = null;
    target.evaluate_result_con = null;
    target.show_more_star = null;
    target.result_star1 = null;
    target.result_star2 = null;
    target.result_star3 = null;
    target.result_star4 = null;
    target.result_star5 = null;
    target.progress5 = null;
    target.progress4 = null;
    target.progress3 = null;
    target.progress2 = null;
    target.progress1 = null;
    target.score_avg = null;
    target.progress_value1 = null;
    target.progress_value2 = null;
    target.progress_value3 = null;
    target.progress_value4 = null;
    target.progress_value5 = null;
    target.spotVolume24 = null;
    target.ranking = null;
    target.marketValue = null;
    target.fdv = null;
    target.maxFdv = null;
    target.circulation = null;
    target.maxSupplyValue = null;
    target.maxSupply = null;
    target.contractValue = null;
    target.contractCopy = null;
    target.contractMore = null;
    target.contractImg = null;
    target.communityCon = null;
    target.magicIndicatorChart = null;
    target.chart = null;
    target.barChart = null;
    target.iconWaterMark = null;
    target.chartEmpty = null;
    target.leastNewsCon = null;
    target.relativeNewsCon = null;
    target.mayLikeRecyclerview = null;
    target.trendingCoinsRecyclerview = null;
    target.researchRecyclerview = null;
    target.pbLoad = null;

    // Each listener was built with the fragment, so it is detached before the stored view
    // reference is dropped; otherwise a view outliving this binding could keep the fragment
    // reachable. Every stored view must be non-null here, which holds only if the constructor
    // completed.
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231781.setOnClickListener(null);
    view2131231781 = null;
    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231783.setOnClickListener(null);
    view2131231783 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;
    view2131231785.setOnClickListener(null);
    view2131231785 = null;
    view2131231743.setOnClickListener(null);
    view2131231743 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231742.setOnClickListener(null);
    view2131231742 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
  }
}
