/*
 * Binds the views of an inflated portfolio detail layout into PortfolioDetailActivity's fields and
 * attaches an IndexedClickListener to each of five click targets. The constructor does all lookups
 * and wiring at once, and unbind later reverses it by nulling the activity's fields and detaching
 * the listeners. The binding keeps its own references to the clicked views so unbind can still
 * reach them after the activity's fields are cleared. unbind may run only once; a second call
 * throws.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fennono.token.R;
import com.fennono.token.view.TextRubikNotEmptyView;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.IndexedClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PortfolioDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where a null value marks the bindings as already
   * cleared.
   */
  public PortfolioDetailActivity target;

  /**
   * Same view object as target.title, kept here because unbind nulls target.title before it
   * detaches the listener.
   */
  public View viewTitle;

  public View viewNeedle;

  public View viewEye;

  public View viewMore;

  public View viewShowNumber;

  @UiThread
  public PortfolioDetailActivity_ViewBinding(final PortfolioDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception whose message includes the description string if the id is
    // missing from source or the view is not of the requested class.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The title is looked up once as a plain View and then cast, so the same instance serves as
    // both the activity field and the click target.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClickView'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextRubikView.class);
    viewTitle = view;
    // The index tells IndexedClickListener which view was clicked: 0 title, 1 detail, 2 eye_switch, 3
    // edit, 4 share. Give any new target an unused index.
    view.setOnClickListener(new IndexedClickListener(target, 0));
    // Bound without a type check, so any view class under this id is accepted.
    target.portfolioCon = Utils.findRequiredView(source, R.id.portfolioCon, "field 'portfolioCon'");
    target.portfolioName = Utils.findRequiredViewAsType(source, R.id.portfolioName, "field 'portfolioName'", TextRubikNotEmptyView.class);
    target.portfolioPrice = Utils.findRequiredViewAsType(source, R.id.portfolioPrice, "field 'portfolioPrice'", TextRubikNotEmptyView.class);
    target.portfolioPnl = Utils.findRequiredViewAsType(source, R.id.portfolioPnl, "field 'portfolioPnl'", TextRubikNotEmptyView.class);
    target.portfolioRate = Utils.findRequiredViewAsType(source, R.id.portfolioRate, "field 'portfolioRate'", TextRubikNotEmptyView.class);
    target.eyePrice = Utils.findRequiredViewAsType(source, R.id.eye_price, "field 'eyePrice'", ImageView.class);
    target.rate7d = Utils.findRequiredViewAsType(source, R.id.rate7d, "field 'rate7d'", TextRubikNotEmptyView.class);
    target.price7d = Utils.findRequiredViewAsType(source, R.id.price7d, "field 'price7d'", TextRubikNotEmptyView.class);
    target.rate30d = Utils.findRequiredViewAsType(source, R.id.rate30d, "field 'rate30d'", TextRubikNotEmptyView.class);
    target.price30d = Utils.findRequiredViewAsType(source, R.id.price30d, "field 'price30d'", TextRubikNotEmptyView.class);
    target.rate90d = Utils.findRequiredViewAsType(source, R.id.rate90d, "field 'rate90d'", TextRubikNotEmptyView.class);
    target.price90d = Utils.findRequiredViewAsType(source, R.id.price90d, "field 'price90d'", TextRubikNotEmptyView.class);
    // detail, eye_switch, edit and share are click targets only, so only this binding holds
    // references to them.
    view = Utils.findRequiredView(source, R.id.detail, "method 'onClickView'");
    viewNeedle = view;
    view.setOnClickListener(new IndexedClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.eye_switch, "method 'onClickView'");
    viewEye = view;
    view.setOnClickListener(new IndexedClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.edit, "method 'onClickView'");
    viewMore = view;
    view.setOnClickListener(new IndexedClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.share, "method 'onClickView'");
    viewShowNumber = view;
    view.setOnClickListener(new IndexedClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    PortfolioDetailActivity target = this.target;
    // Guards against a second unbind, since all the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.toolbarLayout = null;
    target.layout = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.title = null;
    target.portfolioCon = null;
    target.portfolioName = null;
    target.portfolioPrice = null;
    target.portfolioPnl = null;
    target.portfolioRate = null;
    target.eyePrice = null;
    target.rate7d = null;
    target.price7d = null;
    target.rate30d = null;
    target.price30d = null;
    target.rate90d = null;
    target.price90d = null;

    // Listeners are removed from the views kept by this binding, not from the activity's fields,
    // which are already null at this point.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewNeedle.setOnClickListener(null);
    viewNeedle = null;
    viewEye.setOnClickListener(null);
    viewEye = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewShowNumber.setOnClickListener(null);
    viewShowNumber = null;
  }
}
