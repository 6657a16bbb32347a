/*
 * Binds PortfolioSearchActivity's five view fields from the inflated layout and sends taps on the
 * delete icon and the cancel label to PortfolioSearchClickListener. unbind nulls those fields,
 * detaches both listeners and may run only once.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.PortfolioSearchClickListener;

public class PortfolioSearchActivity_ViewBinding implements Unbinder {
  public PortfolioSearchActivity target;

  public View viewDelete;

  public View viewCancel;

  @UiThread
  public PortfolioSearchActivity_ViewBinding(final PortfolioSearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Looked up once and then cast, so the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickView'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    // Index 0 stands for the delete icon here and index 1 for the cancel label below.
    view.setOnClickListener(new PortfolioSearchClickListener(target, 0));
    target.portfolioName = Utils.findRequiredViewAsType(source, R.id.portfolioName, "field 'portfolioName'", TextRubikView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickView'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextRubikView.class);
    viewCancel = view;
    view.setOnClickListener(new PortfolioSearchClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    PortfolioSearchActivity target = this.target;
    // The target is nulled on the first call, so a repeated unbind throws instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etContent = null;
    target.ivDelete = null;
    target.portfolioName = null;
    target.tvCancel = null;

    // Uses the binding's own references, because the activity's fields were nulled just above.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
