/*
 * Binds ChangeUserIdActivity's views by looking each one up in a source view and storing it in the
 * target's fields, and gives the check and confirm views click listeners built on the same
 * activity. unbind undoes all of this, nulling the fields and removing both listeners, and can
 * succeed only once per binding object.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.ChangeUserIdClickListener;

public class ChangeUserIdActivity_ViewBinding implements Unbinder {
  public ChangeUserIdActivity target;

  public View checkView;

  public View confirmView;

  @UiThread
  public ChangeUserIdActivity_ViewBinding(final ChangeUserIdActivity target, View source) {
    this.target = target;

    View view;
    // Each description string such as "field 'userId'" goes only into the error Butter Knife
    // raises when a required view id is missing from source.
    target.userId = Utils.findRequiredViewAsType(source, R.id.new_user_id, "field 'userId'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'titleBar'", CommonTitleBar.class);
    // The check view is needed twice: once cast to TextRubikView for the field and once kept as a
    // plain View so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onClickView'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextRubikView.class);
    checkView = view;
    // Both listeners wrap the same target and differ only in the integer argument: 0 here for
    // check, 1 below for confirm.
    view.setOnClickListener(new ChangeUserIdClickListener(target, 0));
    target.iconSuccess = Utils.findRequiredViewAsType(source, R.id.iv_user_id_success, "field 'iconSuccess'", ImageView.class);
    target.iconFail = Utils.findRequiredViewAsType(source, R.id.iv_user_id_fail, "field 'iconFail'", ImageView.class);
    // Confirm is not stored on the activity; only this binding keeps it, in confirmView.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickView'");
    confirmView = view;
    view.setOnClickListener(new ChangeUserIdClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    ChangeUserIdActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userId = null;
    target.titleBar = null;
    target.check = null;
    target.iconSuccess = null;
    target.iconFail = null;

    checkView.setOnClickListener(null);
    checkView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
