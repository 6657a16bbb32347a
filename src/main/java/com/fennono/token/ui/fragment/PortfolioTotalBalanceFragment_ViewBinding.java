/*
 * Fills PortfolioTotalBalanceFragment's chart, text, container and image fields from an inflated
 * layout and wires four buttons to click listeners, then reverses both steps in unbind. The
 * constructor runs on the UI thread and looks up every id as required, so a layout missing any of
 * them fails at bind time rather than leaving a field null. The binding, not the fragment, keeps
 * the four button references, because the fragment has no fields for them and unbind needs them to
 * detach the listeners. unbind may be called only once; the target check makes a second call throw
 * IllegalStateException.
 */
package com.fennono.token.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.view.chart.CommonFloatBarChart;
import com.fennono.token.view.chart.CommonFloatLineChart;

import app.listeners.PortfolioTotalBalanceClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the charts, labels and containers of PortfolioTotalBalanceFragment. It also routes four
 * clicks through PortfolioTotalBalanceClickListener with codes 0 to 3.
 */
public class PortfolioTotalBalanceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null value here means the bindings were already cleared.
   */
  public PortfolioTotalBalanceFragment target;

  /**
   * This field and the three below are held only for unbind. Their names do not follow the ids:
   * changeClickView holds btn_portfolio_accumulate_btc_question, gainsClickView holds the
   * daily-gains question button and infoClickView holds the asset-allocation question button.
   */
  public View netWorthClickView;

  public View changeClickView;

  public View gainsClickView;

  public View infoClickView;

  @UiThread
  public PortfolioTotalBalanceFragment_ViewBinding(final PortfolioTotalBalanceFragment target,
      View source) {
    // The target is stored before any lookup, so unbind can later reach the fragment whose fields
    // were set.
    this.target = target;

    View view;
    // Twenty-four fragment fields are bound from here down to dark4, and unbind clears the same
    // twenty-four, so a field added here needs a matching null assignment there.
    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magic_indicator_chart, "field 'magicIndicatorChart'", MagicIndicator.class);
    // Both line charts are CommonFloatLineChart, daily gains is a CommonFloatBarChart and
    // allocation is a PieChart; the class argument makes the lookup fail if the layout holds a
    // different type.
    target.assetNetWorthChart = Utils.findRequiredViewAsType(source, R.id.asset_net_worth_chart, "field 'assetNetWorthChart'", CommonFloatLineChart.class);
    target.accumulatedChangeChart = Utils.findRequiredViewAsType(source, R.id.accumulated_change_chart, "field 'accumulatedChangeChart'", CommonFloatLineChart.class);
    target.dailyGainsChart = Utils.findRequiredViewAsType(source, R.id.daily_gains_chart, "field 'dailyGainsChart'", CommonFloatBarChart.class);
    target.assetAllocationChart = Utils.findRequiredViewAsType(source, R.id.asset_allocation_chart, "field 'assetAllocationChart'", PieChart.class);
    target.assetNetWorthPrice = Utils.findRequiredViewAsType(source, R.id.asset_net_worth_price, "field 'assetNetWorthPrice'", TextRubikView.class);
    target.tvVsValue = Utils.findRequiredViewAsType(source, R.id.tv_vs_value, "field 'tvVsValue'", TextRubikView.class);
    target.tvBtcValue = Utils.findRequiredViewAsType(source, R.id.tv_btc_value, "field 'tvBtcValue'", TextRubikView.class);
    target.dailyGainsPrice = Utils.findRequiredViewAsType(source, R.id.daily_gains_price, "field 'dailyGainsPrice'", TextRubikView.class);
    target.assetNetWorthCon = Utils.findRequiredViewAsType(source, R.id.asset_net_worth_con, "field 'assetNetWorthCon'", ConstraintLayout.class);
    target.accumulatedChangeCon = Utils
        .findRequiredViewAsType(source, R.id.accumulated_change_con, "field 'accumulatedChangeCon'", ConstraintLayout.class);
    target.dailyGainsCon = Utils.findRequiredViewAsType(source, R.id.daily_gains_con, "field 'dailyGainsCon'", ConstraintLayout.class);
    target.assetAllocationCon = Utils.findRequiredViewAsType(source, R.id.asset_allocation_con, "field 'assetAllocationCon'", ConstraintLayout.class);
    target.iconWaterMark1 = Utils.findRequiredViewAsType(source, R.id.icon_water_mark1, "field 'iconWaterMark1'", ImageView.class);
    target.iconWaterMark2 = Utils.findRequiredViewAsType(source, R.id.icon_water_mark2, "field 'iconWaterMark2'", ImageView.class);
    target.iconWaterMark3 = Utils.findRequiredViewAsType(source, R.id.icon_water_mark3, "field 'iconWaterMark3'", ImageView.class);
    target.chartEmpty1 = Utils.findRequiredViewAsType(source, R.id.chart_empty1, "field 'chartEmpty1'", ImageView.class);
    target.chartEmpty2 = Utils.findRequiredViewAsType(source, R.id.chart_empty2, "field 'chartEmpty2'", ImageView.class);
    target.chartEmpty3 = Utils.findRequiredViewAsType(source, R.id.chart_empty3, "field 'chartEmpty3'", ImageView.class);
    target.chartEmpty4 = Utils.findRequiredViewAsType(source, R.id.chart_empty4, "field 'chartEmpty4'", ImageView.class);
    // The dark views are bound as plain View with no type check, so any view type with these ids
    // is accepted.
    target.dark1 = Utils.findRequiredView(source, R.id.dark1, "field 'dark1'");
    target.dark2 = Utils.findRequiredView(source, R.id.dark2, "field 'dark2'");
    target.dark3 = Utils.findRequiredView(source, R.id.dark3, "field 'dark3'");
    target.dark4 = Utils.findRequiredView(source, R.id.dark4, "field 'dark4'");
    // These four views get no fragment field, only a click listener. The codes are 0 for
    // netWorthClickView, 1 for changeClickView, 2 for gainsClickView and 3 for infoClickView. They
    // must stay in step with PortfolioTotalBalanceClickListener.
    view = Utils.findRequiredView(source, R.id.btn_nav_btn1, "method 'onClickView'");
    netWorthClickView = view;
    view.setOnClickListener(new PortfolioTotalBalanceClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.btn_portfolio_accumulate_btc_question, "method 'onClickView'");
    changeClickView = view;
    view.setOnClickListener(new PortfolioTotalBalanceClickListener(target,1));
    view = Utils.findRequiredView(source, R.id.btn_portfolio_total_balance_daily_gains_question, "method 'onClickView'");
    gainsClickView = view;
    view.setOnClickListener(new PortfolioTotalBalanceClickListener(target,2));
    view = Utils.findRequiredView(source, R.id.btn_portfolio_total_balance_asset_allocation_question, "method 'onClickView'");
    infoClickView = view;
    view.setOnClickListener(new PortfolioTotalBalanceClickListener(target,3));
  }

  @Override
  public final void unbind() {
    // Nulling this.target before clearing anything means the binding counts as cleared even if a
    // later step throws.
    PortfolioTotalBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the views, so after unbind any access to
    // them from the fragment sees null.
    target.magicIndicatorChart = null;
    target.assetNetWorthChart = null;
    target.accumulatedChangeChart = null;
    target.dailyGainsChart = null;
    target.assetAllocationChart = null;
    target.assetNetWorthPrice = null;
    target.tvVsValue = null;
    target.tvBtcValue = null;
    target.dailyGainsPrice = null;
    target.assetNetWorthCon = null;
    target.accumulatedChangeCon = null;
    target.dailyGainsCon = null;
    target.assetAllocationCon = null;
    target.iconWaterMark1 = null;
    target.iconWaterMark2 = null;
    target.iconWaterMark3 = null;
    target.chartEmpty1 = null;
    target.chartEmpty2 = null;
    target.chartEmpty3 = null;
    target.chartEmpty4 = null;
    target.dark1 = null;
    target.dark2 = null;
    target.dark3 = null;
    target.dark4 = null;

    // Each listener is removed before its reference is dropped, because PortfolioTotalBalanceClickListener
    // holds the fragment and would otherwise stay reachable from the view.
    netWorthClickView.setOnClickListener(null);
    netWorthClickView = null;
    changeClickView.setOnClickListener(null);
    changeClickView = null;
    gainsClickView.setOnClickListener(null);
    gainsClickView = null;
    infoClickView.setOnClickListener(null);
    infoClickView = null;
  }
}
