/*
 * Fills PortfolioItemFragment's view fields from an inflated layout and wires six of those views
 * to PortfolioClickListener, each with its own integer code; unbind reverses both steps. The
 * constructor must run on the UI thread once the layout exists. Every lookup is required, so a
 * missing or mistyped id makes construction fail instead of leaving a field null. The binding
 * keeps untyped references to the six clickable views so unbind can detach their listeners even
 * after the fragment's fields are cleared. unbind works only once: it nulls target first, and a
 * second call throws IllegalStateException.
 */
package com.fennono.token.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TextRubikView;

import app.listeners.PortfolioClickListener;

public class PortfolioItemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding writes; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  public PortfolioItemFragment target;

  /**
   * This field and the five below hold the clickable views only for unbind, which removes each
   * listener through them.
   */
  public View sortNameView;

  public View sortPriceView;

  public View sortRateView;

  public View portfolioRateView;

  public View portfolioConView;

  public View eyeView;

  @UiThread
  public PortfolioItemFragment_ViewBinding(final PortfolioItemFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Clickable views are fetched untyped first and then cast into the fragment field, so the same
    // View object serves both the typed field and the listener registration.
    view = Utils.findRequiredView(source, R.id.sort_name, "field 'sortName' and method 'onClickView'");
    target.sortName = Utils.castView(view, R.id.sort_name, "field 'sortName'", TextRubikView.class);
    sortNameView = view;
    // The second argument tells clicks apart. Codes 0 to 5 go to sortName, sortPrice, sortRate,
    // portfolioRate, portfolioDetail and the last view, in that order. Any renumbering here must
    // match the listener.
    view.setOnClickListener(new PortfolioClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.sort_price, "field 'sortPrice' and method 'onClickView'");
    target.sortPrice = Utils.castView(view, R.id.sort_price, "field 'sortPrice'", TextRubikView.class);
    sortPriceView = view;
    view.setOnClickListener(new PortfolioClickListener(target,1));
    view = Utils.findRequiredView(source, R.id.sort_rate, "field 'sortRate' and method 'onClickView'");
    target.sortRate = Utils.castView(view, R.id.sort_rate, "field 'sortRate'", TextRubikView.class);
    sortRateView = view;
    view.setOnClickListener(new PortfolioClickListener(target,2));
    target.portfolioPrice = Utils.findRequiredViewAsType(source, R.id.portfolio_price, "field 'portfolioPrice'", TextRubikView.class);
    target.eyePrice = Utils.findRequiredViewAsType(source, R.id.eye_price, "field 'eyePrice'", ImageView.class);
    // portfolioCon is stored as a plain View, with no type cast.
    target.portfolioCon = Utils.findRequiredView(source, R.id.portfolio_con, "field 'portfolioCon'");
    target.portfolioName = Utils.findRequiredViewAsType(source, R.id.portfolio_name, "field 'portfolioName'", TextRubikView.class);
    view = Utils.findRequiredView(source, R.id.portfolioRate, "field 'portfolioRate' and method 'onClickView'");
    target.portfolioRate = Utils.castView(view, R.id.portfolioRate, "field 'portfolioRate'", TextRubikView.class);
    portfolioRateView = view;
    view.setOnClickListener(new PortfolioClickListener(target,3));
    target.portfolioPNL = Utils.findRequiredViewAsType(source, R.id.portfolio_PNL, "field 'portfolioPNL'", TextRubikView.class);
    target.scanningList = Utils.findRequiredViewAsType(source, R.id.scanning_list, "field 'scanningList'", ShineView.class);
    // portfolioDetail has no field on the fragment; it only receives a click listener.
    view = Utils.findRequiredView(source, R.id.portfolioDetail, "method 'onClickView'");
    portfolioConView = view;
    view.setOnClickListener(new PortfolioClickListener(target,4));
    view = Utils.findRequiredView(source, R.id.eye_switch, "method 'onClickView'");
    eyeView = view;
    view.setOnClickListener(new PortfolioClickListener(target,5));
  }

  @Override
  public final void unbind() {
    // The local copy lets the fields below be cleared after this.target is already null.
    PortfolioItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.sortName = null;
    target.sortPrice = null;
    target.sortRate = null;
    target.portfolioPrice = null;
    target.eyePrice = null;
    target.portfolioCon = null;
    target.portfolioName = null;
    target.portfolioRate = null;
    target.portfolioPNL = null;
    target.scanningList = null;

    // Each PortfolioClickListener was built with the fragment, so the listener is detached before
    // the view reference is dropped; otherwise the view would keep the fragment reachable.
    sortNameView.setOnClickListener(null);
    sortNameView = null;
    sortPriceView.setOnClickListener(null);
    sortPriceView = null;
    sortRateView.setOnClickListener(null);
    sortRateView = null;
    portfolioRateView.setOnClickListener(null);
    portfolioRateView = null;
    portfolioConView.setOnClickListener(null);
    portfolioConView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
  }
}
