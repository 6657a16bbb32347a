/*
 * Binds MineActivity's views. Each id is looked up in the source view and must exist, and views
 * that have activity fields are cast into them. Each of eight clickable views gets a
 * MineClickListener with its own index from 0 to 7. The clickable views are also kept in fields so
 * unbind can detach their listeners and drop the references. unbind works once; a second call
 * throws.
 */
package com.fennono.token.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.MineClickListener;

public class MineActivity_ViewBinding implements Unbinder {
  public MineActivity target;

  public View viewHello;

  public View viewName;

  public View viewLoginExit;

  public View viewAccountManage;

  public View viewAvatar;

  public View viewAppManager;

  public View viewFeedback;

  public View viewAbout;

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.hello, "field 'hello' and method 'onClickView'");
    target.hello = Utils.castView(view, R.id.hello, "field 'hello'", TextRubikView.class);
    viewHello = view;
    view.setOnClickListener(new MineClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClickView'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextRubikView.class);
    viewName = view;
    view.setOnClickListener(new MineClickListener(target, 1));
    // user_id is bound to a field but is not clickable, so no listener or view field is kept for
    // it.
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextRubikView.class);
    view = Utils.findRequiredView(source, R.id.login_exit, "field 'loginExit' and method 'onClickView'");
    target.loginExit = Utils.castView(view, R.id.login_exit, "field 'loginExit'", TextRubikView.class);
    viewLoginExit = view;
    view.setOnClickListener(new MineClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.accountManage, "field 'accountManage' and method 'onClickView'");
    // accountManage is cast only to check its type; the activity has no field for it and only
    // handles its clicks.
    Utils.castView(view, R.id.accountManage, "field 'accountManage'", TextRubikView.class);
    viewAccountManage = view;
    view.setOnClickListener(new MineClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClickView'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    viewAvatar = view;
    view.setOnClickListener(new MineClickListener(target, 4));
    // App manager, feedback and about are required to exist but are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.appManager, "method 'onClickView'");
    viewAppManager = view;
    view.setOnClickListener(new MineClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClickView'");
    viewFeedback = view;
    view.setOnClickListener(new MineClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.about, "method 'onClickView'");
    viewAbout = view;
    view.setOnClickListener(new MineClickListener(target, 7));
  }

  @Override
  public final void unbind() {
    MineActivity target = this.target;
    // A null target marks bindings that are already cleared, which makes repeated unbinding an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that a second call fails at the check above.
    this.target = null;

    target.hello = null;
    target.name = null;
    target.userId = null;
    target.loginExit = null;
    target.avatar = null;

    // Detaching each listener stops the views from keeping listeners that refer to the activity
    // after unbinding.
    viewHello.setOnClickListener(null);
    viewHello = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewLoginExit.setOnClickListener(null);
    viewLoginExit = null;
    viewAccountManage.setOnClickListener(null);
    viewAccountManage = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewAppManager.setOnClickListener(null);
    viewAppManager = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
