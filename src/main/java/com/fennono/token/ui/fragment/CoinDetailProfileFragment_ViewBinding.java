/*
 * Binds the profile fragment's six view fields and gives each of its five clickable views a
 * CoinDetailProfileClickListener carrying the fragment and a number from 0 to 4. The clickable
 * views are also stored here so unbind can remove those listeners after clearing the fragment's
 * fields. unbind throws if called a second time.
 */
package com.fennono.token.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

import app.listeners.CoinDetailProfileClickListener;

public class CoinDetailProfileFragment_ViewBinding implements Unbinder {
  public CoinDetailProfileFragment target;

  /**
   * Clickable views kept for unbind, one per listener set in the constructor.
   */
  public View view2131232083;

  public View view2131231111;

  public View view2131231662;

  public View view2131231330;

  public View view2131230745;

  @UiThread
  public CoinDetailProfileFragment_ViewBinding(final CoinDetailProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // website is both a bound field and a click target, so it is found untyped, cast into the
    // field, stored and given listener 0; the numbers 0 to 4 follow the order of the ids in the
    // fragment's @OnClick list.
    view = Utils.findRequiredView(source, R.id.website, "field 'website' and method 'onClickView'");
    target.website = Utils.castView(view, R.id.website, "field 'website'", TextRubikView.class);
    view2131232083 = view;
    view.setOnClickListener(new CoinDetailProfileClickListener(target, 0));
    target.aboutCoin = Utils.findRequiredViewAsType(source, R.id.about_coin, "field 'aboutCoin'", TextRubikView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextRubikView.class);
    target.explorerMore = Utils.findRequiredViewAsType(source, R.id.explorer_more, "field 'explorerMore'", ImageView.class);
    target.resourceMore = Utils.findRequiredViewAsType(source, R.id.resource_more, "field 'resourceMore'", ImageView.class);
    target.desMore = Utils.findRequiredViewAsType(source, R.id.des_more, "field 'desMore'", ImageView.class);
    // explorer_more_link, resource_more_link, key_metrics and description_more have no fragment
    // field; they are fetched only to receive clicks and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.explorer_more_link, "method 'onClickView'");
    view2131231111 = view;
    view.setOnClickListener(new CoinDetailProfileClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.resource_more_link, "method 'onClickView'");
    view2131231662 = view;
    view.setOnClickListener(new CoinDetailProfileClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.key_metrics, "method 'onClickView'");
    view2131231330 = view;
    view.setOnClickListener(new CoinDetailProfileClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.description_more, "method 'onClickView'");
    view2131230745 = view;
    view.setOnClickListener(new CoinDetailProfileClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    // Clearing this.target first makes any repeated call fail at the null check.
    CoinDetailProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.website = null;
    target.aboutCoin = null;
    target.des = null;
    target.explorerMore = null;
    target.resourceMore = null;
    target.desMore = null;

    // Listeners are removed from every stored view, each of which must still be non-null, and then
    // the references are dropped.
    view2131232083.setOnClickListener(null);
    view2131232083 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131230745.setOnClickListener(null);
    view2131230745 = null;
  }
}
