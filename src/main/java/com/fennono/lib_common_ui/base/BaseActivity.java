/*
 * Base screen for the MVP activities. onCreate first runs two redirect guards, then registers with
 * EventBus and wraps the layout in a MultipleStatusView. It then binds ButterKnife and gets the
 * presenter and model by reflection, in that order. Finally it calls the hooks initPreViewEvents,
 * initViewAndEvents and initData. Teardown runs once through destroyInternal, from onPause when
 * finishing or else from onDestroy. Loading is shown either as a state of the status view or as
 * one MyProgressDialog created on first use, which fragments also reach through getDialog.
 */
package com.fennono.lib_common_ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennono.lib_base.utils.ExceptionUtils;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.ClassReflectHelper;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_base.utils.StatusBarUtils;
import com.fennono.lib_common_ui.R;
import com.fennono.lib_common_ui.view.MultipleStatusView;
import com.fennono.lib_common_ui.view.MyProgressDialog;
import com.fennono.token.ui.activity.MainNewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.fennono.lib_network.base.ApiError;
import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog.tools.CommonDialog;

import com.fennono.lib_base.utils.Logger;

@SuppressWarnings("ConstantConditions") public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel>
    extends FragmentActivity implements IBaseView {

  /**
   * Stays true until onPause clears it, so onResume calls onHiddenChangedVisible only on resumes
   * that follow a pause, not on the first one.
   */
  private boolean isOnHiddenChanged = true;
  /**
   * Guards destroyInternal so the second of its two possible calls returns at once.
   */
  private boolean isDestroyed = false;
  public Context context;
  public M mModel;
  public P mPresenter;

  private Unbinder unBinder;
  public MultipleStatusView mMultipleStateView;
  /**
   * Created on first use; its cancel settings are fixed at creation.
   */
  private MyProgressDialog dialog;
  private CommonDialog tokenDialog;

  public void beforeSetContentView() {

  }

  public void onHiddenChangedVisible() {

  }

  public abstract int getContentViewLayoutID();

  public void initPreViewEvents() {

  }

  public abstract void initViewAndEvents();

  public abstract void initData();

  public void getBaseBeanEvent(EventMessage eventBean) {

  }
  /**
   * Masks uiMode to its night bits; only UI_MODE_NIGHT_YES counts, so "no" and "undefined" both
   * give false.
   */
  public boolean isDarkMode(){
    return (this.getResources().getConfiguration().uiMode &
        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      // An early return here comes after finish() and skips the EventBus registration, the
      // activity list and all the init hooks.
      if (validateAppStatus()) {
        return;
      }
      if (validateAppPush()) {
        return;
      }
      Logger.info("baseActivity->" + this.getClass().getSimpleName());
      EventBus.getDefault().register(this);
      context = this;

      ActivityUtils.get().addActivity(this);
      beforeSetContentView();
      // A layout id of 0 leaves mMultipleStateView null and binds no views; the show and hide
      // methods check for that null.
      if (getContentViewLayoutID() != 0) {
        mMultipleStateView = new MultipleStatusView(this);
        // Passing the status view as root attaches the layout to it, and View.inflate then returns
        // the status view itself, so the content view is the wrapper.
        View inflate = View.inflate(this, getContentViewLayoutID(), mMultipleStateView);
        setContentView(inflate);
        StatusBarUtils.setTransparentForWindow(this);
        StatusBarUtils.setDarkMode(this);

        // Bound after setContentView, since ButterKnife finds the views in the activity's window.
        unBinder = ButterKnife.bind(this);
      }

      mPresenter = ClassReflectHelper.getT(this, 0);
      mModel = ClassReflectHelper.getT(this, 1);
      // setVM links the two only when both lookups returned objects; otherwise
      // initPresenterAndModel tries again on each resume.
      if (mPresenter != null && mModel != null) {
        mPresenter.setVM(this, mModel);
      }

      initPreViewEvents();
      initViewAndEvents();
      initData();
    } catch (Exception e) {
      // Any setup exception is printed and swallowed, so the activity stays open even if it is
      // only partly initialised.
      ExceptionUtils.print(e);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    destroyInternal();
  }

  // Runs once, either from onPause while finishing or from onDestroy
  private void destroyInternal() {
    if (isDestroyed) {
      return;
    }
    ActivityUtils.get().remove(this);
    // Skips the EMPTY unbinder, which has nothing to release.
    if (unBinder != null && unBinder != Unbinder.EMPTY) {
      unBinder.unbind();
    }
    unBinder = null;
    if (mPresenter != null) {
      mPresenter.onDestroy();
    }
    mPresenter = null;
    EventBus.getDefault().unregister(this);
    // Set last, so if an earlier step throws, a later call can run the teardown again.
    isDestroyed = true;
  }

  @Override public void onPause() {
    try {
      super.onPause();
      this.isOnHiddenChanged = false;
      // When finishing, teardown runs here, so the presenter and EventBus subscription are
      // released without waiting for onDestroy.
      if (this.isFinishing()) {
        destroyInternal();
      }
    } catch (Exception e) {
      ExceptionUtils.print(e);
    }
  }


  @Override public void onResume() {
    super.onResume();
    try {
      if (!this.isOnHiddenChanged) {
        onHiddenChangedVisible();
      }
      this.isOnHiddenChanged = true;
      // Retries the reflective lookup whenever the presenter or model is still null, including
      // after destroyInternal has cleared the presenter.
      initPresenterAndModel();
    } catch (Exception e) {
      ExceptionUtils.print(e);
    }
  }

  private void initPresenterAndModel() {
    try {
      if (mPresenter == null || mModel == null) {
        mPresenter = ClassReflectHelper.getT(this, 0);
        mModel = ClassReflectHelper.getT(this, 1);
        if (mPresenter != null && mModel != null) {
          mPresenter.setVM(this, mModel);
        }
      }
    } catch (Exception e) {
      ExceptionUtils.print(e);
    }
  }

  /**
   * EventBus calls this on the main thread; subclasses override getBaseBeanEvent, and their
   * exceptions are printed, not passed on.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMain(EventMessage eventBean) {
    if (eventBean != null) {
      try {
        getBaseBeanEvent(eventBean);
      } catch (Exception e) {
        ExceptionUtils.print(e);
      }
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // Wraps the base context before the framework stores it, so every later resource lookup goes
    // through the wrapped context.
    super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
  }

  @Override public void showLoading() {
    showLoading("");
  }

  @Override public void showLoadingDialog() {
    showLoadingDialog("");
  }

  /**
   * 中间加载loading
   */
  @Override public void showLoading(String message) {
    if (mMultipleStateView != null) {
      mMultipleStateView.showLoading();
    }
  }

  /**
   * 对话框的加载loading
   */
  @Override public void showLoadingDialog(String message) {
    // Defaults to cancelable with no cancel listener.
    this.showLoadingDialog(message, true, null);
  }

  @Override
  public void showLoadingDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener ) {
    // cancelable and cancelListener are applied only when the dialog is first created. Example:
    // after showLoadingDialog("") a later call with cancelable false still gives a cancelable
    // dialog.
    try {
      if (dialog == null) {
        dialog = new MyProgressDialog(this, R.style.commonDialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnCancelListener(cancelListener);
      }
      // A dialog already showing is left as it is, and its message is not updated.
      if (!dialog.isShowing()) {
        dialog.show(message);
      }
    } catch (Exception e) {
      ExceptionUtils.print(e);
    }
  }

  /**
   * Builds the same shared dialog as showLoadingDialog if it does not exist yet; BaseFragment
   * shows and hides the activity's loading through this.
   */
  public MyProgressDialog getDialog() {
    if (dialog == null) {
      dialog = new MyProgressDialog(this, R.style.commonDialog);
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);
      dialog.setOnCancelListener(null);
    }
    return dialog;
  }

  @Override public void showEmptyView() {
    if (mMultipleStateView != null) {
      mMultipleStateView.showEmpty();
    }
  }

  @Override public void showNoNetwork(ApiError error) {
    if (mMultipleStateView != null) {
      mMultipleStateView.showNoNetwork();
    }
  }

  @Override public void showBusinessError(ApiError error) {
    if (mMultipleStateView != null) {
      mMultipleStateView.showError();
    }
  }

  /**
   * Closes the dialog and also switches the status view back to content, like hideLoading but
   * inside a catch.
   */
  @Override public void dismissDialog() {
    try {
      if (dialog != null) {
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
      }
      if (mMultipleStateView != null) {
        mMultipleStateView.showContent();
      }
    } catch (Exception e) {
      ExceptionUtils.print(e);
    }
  }

  @Override public void hideLoading() {
    if (mMultipleStateView != null) {
      mMultipleStateView.showContent();
    }
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }
  }

  /**
   * Returns false at the first permission not granted; with no arguments it returns true.
   */
  public boolean hasPermission(String... permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public void requestPermission(int requestCode, String... permissions) {
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  // Sends every screen except the splash screen back to it while the app status is unset
  private boolean validateAppStatus() {
    try {
      // Creates the shared PageRequest on first use so that its status can be read.
      if(PageRequest.instance==null){
        PageRequest.instance = new PageRequest(4);
      }
      // Matches by simple class name, so any class named SplashActivity, in any package, is exempt
      // from the redirect.
      if (PageRequest.instance.status == -1 && !"SplashActivity".equals(this.getClass().getSimpleName())) {
        ARouter.getInstance().build("/ui/activity/SplashActivity").navigation();
        finish();
        return true;
      }
    } catch (Exception e) {
      ExceptionUtils.print(e);
    }
    return false;
  }

  // Closes the splash screen when the main screen is already running
  private boolean validateAppPush() {
    try {
      if (false) {
        throw new ClassNotFoundException();
      }
      // Only the splash screen runs this check; every other activity goes on through onCreate.
      if ("SplashActivity".equals(this.getClass().getSimpleName())) {
        boolean activityExist = ActivityUtils.get().isActivityExist(MainNewActivity.class);
        if(activityExist){
          Logger.debug("SplashActivity validateAppPush->"+ ActivityUtils.get().getActivityStack().size());
          Logger.debug("SplashActivity validateAppPush->"+"finish");
          finish();
          return true;
        }
      }
    } catch (ClassNotFoundException e) {
      ExceptionUtils.print(e);
    }
    return false;
  }
}
