/*
 * Binds the coin detail screen's layout to a CoinNewDetailActivity. The constructor looks up each
 * view in the source hierarchy by ID, assigns it to the matching activity field, and attaches a
 * CoinDetailClickListener to six clickable views, each with its own index. References to those six
 * views are kept here so unbind can later detach their listeners and clear every activity field.
 * unbind may run only once per binding, and the constructor is marked to run on the UI thread.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.CoinDetailClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CoinNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as spent.
   */
  public CoinNewDetailActivity target;

  /**
   * The six View fields keep each clickable view so unbind can remove its listener, including
   * back, share, search and info, which have no field on the activity.
   */
  public View collectImgView;

  public View noticeView;

  public View backView;

  public View shareView;

  public View searchView;

  public View coinIconView;

  @UiThread
  public CoinNewDetailActivity_ViewBinding(final CoinNewDetailActivity target, View source) {
    this.target = target;

    // If the ID is missing or the view has another type, the lookup throws, and the quoted
    // description names the field in the message.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AppBarLayout.class);
    target.coinName = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinName'", TextRubikView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.coinContent = Utils.findRequiredViewAsType(source, R.id.coin_content, "field 'coinContent'", TextRubikView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextRubikView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TagTextRubikView.class);
    target.price_warning = Utils.findRequiredViewAsType(source, R.id.price_warning, "field 'price_warning'", TextRubikView.class);
    target.btc_price = Utils.findRequiredViewAsType(source, R.id.btc_price, "field 'btc_price'", TextRubikView.class);
    target.btc_rate = Utils.findRequiredViewAsType(source, R.id.btc_rate, "field 'btc_rate'", TextRubikView.class);
    target.eth_price = Utils.findRequiredViewAsType(source, R.id.eth_price, "field 'eth_price'", TextRubikView.class);
    target.eth_rate = Utils.findRequiredViewAsType(source, R.id.eth_rate, "field 'eth_rate'", TextRubikView.class);
    // collect is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the uncast reference is stored for unbind.
    View view = Utils.findRequiredView(source, R.id.collect, "field 'collectImg' and method 'onClickView'");
    target.collectImg = Utils.castView(view, R.id.collect, "field 'collectImg'", ImageView.class);
    collectImgView = view;
    // Each click target gets a new listener built from the activity and a distinct index: collect
    // 0, notice 1, back 2, share 3, search 4, info 5.
    view.setOnClickListener(new CoinDetailClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'onClickView'");
    target.notice = Utils.castView(view, R.id.notice, "field 'notice'", TextRubikView.class);
    noticeView = view;
    view.setOnClickListener(new CoinDetailClickListener(target, 1));
    target.untrackedCon = Utils.findRequiredViewAsType(source, R.id.untracked_con, "field 'untrackedCon'", ConstraintLayout.class);
    target.untracked = Utils.findRequiredViewAsType(source, R.id.untracked, "field 'untracked'", TextRubikView.class);
    // head_bg is kept as a plain View, so it needs no cast.
    target.head_bg = Utils.findRequiredView(source, R.id.head_bg, "field 'head_bg'");
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    // back, share, search and info are only click targets, not activity fields, so they are
    // kept only in this binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new CoinDetailClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.share, "method 'onClickView'");
    shareView = view;
    view.setOnClickListener(new CoinDetailClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.search, "method 'onClickView'");
    searchView = view;
    view.setOnClickListener(new CoinDetailClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.info, "method 'onClickView'");
    // The view with ID info is the one stored as coinIconView and gets index 5.
    coinIconView = view;
    view.setOnClickListener(new CoinDetailClickListener(target, 5));
  }

  @Override
  public final void unbind() {
    CoinNewDetailActivity target = this.target;
    // A second unbind call reaches here with target already null and fails instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local and the field cleared first, so the binding is marked spent
    // before the activity's fields are cleared.
    this.target = null;

    target.toolbarLayout = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.layout = null;
    target.coinName = null;
    target.img = null;
    target.coinContent = null;
    target.price = null;
    target.rate = null;
    target.price_warning = null;
    target.btc_price = null;
    target.btc_rate = null;
    target.eth_price = null;
    target.eth_rate = null;
    target.collectImg = null;
    target.notice = null;
    target.untrackedCon = null;
    target.untracked = null;
    target.head_bg = null;
    target.smartRefresh = null;
    target.container = null;

    // Detaching the listeners drops the views' links to listeners built with the activity.
    collectImgView.setOnClickListener(null);
    collectImgView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    coinIconView.setOnClickListener(null);
    coinIconView = null;
  }
}
