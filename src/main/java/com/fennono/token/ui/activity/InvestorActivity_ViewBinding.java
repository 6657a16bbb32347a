/*
 * Connects InvestorActivity's view fields and click targets to the inflated layout, and later
 * disconnects them. The constructor looks up each required view by id and assigns it to the
 * matching public field on the activity. For the seven clickable views it also installs an
 * InvestorClickListener built from the activity and an index from 0 to 6, and keeps the view in a
 * field. unbind clears the activity's fields and removes those listeners, and works only once per
 * binding.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.InvestorClickListener;

public class InvestorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  public InvestorActivity target;

  /**
   * Each of these seven fields holds one clickable view so that unbind can remove its listener.
   */
  public View view2131232059;

  public View view2131231525;

  public View view2131231734;

  public View view2131230852;

  public View view2131232017;

  public View view2131230881;

  public View view2131231715;

  @UiThread
  public InvestorActivity_ViewBinding(final InvestorActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.keyWordsCon = Utils.findRequiredViewAsType(source, R.id.key_words_con, "field 'keyWordsCon'", FlowLayout.class);
    // viewMore and notice are both activity fields and click targets, so each is found once, then
    // cast and stored, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore' and method 'onClickView'");
    target.viewMore = Utils.castView(view, R.id.view_more, "field 'viewMore'", TextRubikView.class);
    view2131232059 = view;
    // view_more gets index 0; notice, share, back, twitter, website and search get 1 to 6 in that
    // order.
    view.setOnClickListener(new InvestorClickListener((InvestorActivity) target, 0));
    target.keyWords = Utils.findRequiredViewAsType(source, R.id.key_words, "field 'keyWords'", TextRubikView.class);
    target.headCn = Utils.findRequiredViewAsType(source, R.id.head_cn, "field 'headCn'", ConstraintLayout.class);
    target.investorImg = Utils.findRequiredViewAsType(source, R.id.investor_img, "field 'investorImg'", SimpleDraweeView.class);
    target.coin_name = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coin_name'", TextRubikView.class);
    target.investorName = Utils.findRequiredViewAsType(source, R.id.investor_name, "field 'investorName'", TextRubikView.class);
    target.investorContent = Utils.findRequiredViewAsType(source, R.id.investor_content, "field 'investorContent'", TextRubikView.class);
    view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'onClickView'");
    target.notice = Utils.castView(view, R.id.notice, "field 'notice'", TextRubikView.class);
    view2131231525 = view;
    view.setOnClickListener(new InvestorClickListener((InvestorActivity) target, 1));
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanning_view, "field 'scanningView'", ShineView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AppBarLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    // share, back, twitter, website and search have no field on the activity, so only their
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.share, "method 'onClickView'");
    view2131231734 = view;
    view.setOnClickListener(new InvestorClickListener((InvestorActivity) target, 2));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    view2131230852 = view;
    view.setOnClickListener(new InvestorClickListener((InvestorActivity) target, 3));
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onClickView'");
    view2131232017 = view;
    view.setOnClickListener(new InvestorClickListener((InvestorActivity) target, 4));
    view = Utils.findRequiredView(source, R.id.website, "method 'onClickView'");
    view2131230881 = view;
    view.setOnClickListener(new InvestorClickListener((InvestorActivity) target, 5));
    view = Utils.findRequiredView(source, R.id.search, "method 'onClickView'");
    view2131231715 = view;
    view.setOnClickListener(new InvestorClickListener((InvestorActivity) target, 6));
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a repeat call throw IllegalStateException
    // instead of reaching views that are already null.
    InvestorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.smartRefresh = null;
    target.recyclerView = null;
    target.keyWordsCon = null;
    target.viewMore = null;
    target.keyWords = null;
    target.headCn = null;
    target.investorImg = null;
    target.coin_name = null;
    target.investorName = null;
    target.investorContent = null;
    target.notice = null;
    target.emptyImg = null;
    target.scanningView = null;
    target.toolbarLayout = null;
    target.layout = null;
    target.container = null;

    // Detaching the listeners releases the InvestorClickListener objects, each of which holds the
    // activity.
    view2131232059.setOnClickListener(null);
    view2131232059 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231734.setOnClickListener(null);
    view2131231734 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131232017.setOnClickListener(null);
    view2131232017 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231715.setOnClickListener(null);
    view2131231715 = null;
  }
}
