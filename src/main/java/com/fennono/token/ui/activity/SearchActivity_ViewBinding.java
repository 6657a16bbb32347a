/*
 * Connects SearchActivity's view fields to the views of a given layout and attaches click
 * listeners to two of them. The constructor looks up each view by id and stores it, cast, in a
 * field of the activity. It keeps the two clickable views in its own fields so that unbind can
 * later remove their listeners. unbind clears the activity's fields and listeners and may run only
 * once, since a second call throws.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.view.ShineView;

import app.ui.listeners.SearchClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses the null value to detect a repeated
   * call.
   */
  public SearchActivity target;

  public View closeView;

  public View deleteView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The delete icon is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    // The second argument tells the two listeners apart: 0 for the delete icon here, 1 for the
    // cancel view below.
    view.setOnClickListener(new SearchClickListener(target, 0));
    target.searchCurrent = Utils.findRequiredViewAsType(source, R.id.searchCurrent, "field 'searchCurrent'", ConstraintLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.recyclerResearch = Utils.findRequiredViewAsType(source, R.id.recyclerResearch, "field 'recyclerResearch'", RecyclerView.class);
    target.scanningResearch = Utils.findRequiredViewAsType(source, R.id.scanningResearch, "field 'scanningResearch'", ShineView.class);
    // The cancel view has no field on the activity; it is only kept here so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SearchClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    SearchActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw here instead of nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivDelete = null;
    target.searchCurrent = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.recyclerResearch = null;
    target.scanningResearch = null;

    // The listeners were built with the activity, so detaching them drops the views' hold on those
    // listener objects.
    deleteView.setOnClickListener(null);
    deleteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
