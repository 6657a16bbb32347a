/*
 * Base activity that binds a data-binding layout, an optional ViewModel that observes the activity
 * lifecycle, EventBus and a LiveDataBus channel, then calls subclass hooks in a fixed order:
 * beforeSetContentView, layout binding, ViewModel creation with setModel, setContentView, status
 * bar styling, initPreViewEvents, initViewAndEvents, observeViewData, initData. Before any of
 * that, two checks can finish the activity early: one sends it to the splash route when
 * PageRequest reports status -1, and the other closes a splash screen when the main screen is
 * already on the activity stack. Teardown runs once through destroy_2, from onPause when finishing
 * or from onDestroy. A lazily created progress dialog is shared by all loading calls.
 */
package com.fennono.lib_common_ui.base.databinding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennono.lib_base.utils.ExceptionUtils;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.LiveDataBus;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_base.utils.StatusBarUtils;
import com.fennono.lib_common_ui.R;
import com.fennono.lib_common_ui.view.MyProgressDialog;
import com.fennono.token.ui.activity.MainNewActivity;

import org.greenrobot.eventbus.EventBus;

import com.fennono.lib_common_ui.base.EventMessage;

import com.fennono.lib_common_ui.base.PageRequest;

import org.greenrobot.eventbus.ThreadMode;

import com.fennono.lib_base.utils.Logger;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDataBindingActivity<VD extends ViewDataBinding, VM extends BaseViewModel> extends FragmentActivity implements IBaseDataBindingView {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; stays null when onCreate returns
     * early from a startup check.
     */
    public VD viewDataBinding;

    /**
     * Stays null when getViewModel returns null.
     */
    public VM viewModel;

    public Context context;

    /**
     * Shared by getDialog and showLoadingDialog; whichever call creates it first fixes its cancel
     * settings, because later calls reuse the instance.
     */
    private MyProgressDialog dialog;

    /**
     * LiveDataBus channel observed in addObserveLiveDataBus; strings posted on it reach
     * liveDataBusChanged.
     */
    public final String APP_BUS_KEY = "key_test";

    public abstract int getContentViewLayoutID();

    /**
     * Returning null skips ViewModel creation and setModel.
     */
    public abstract Class<VM> getViewModel();

    public abstract void initViewAndEvents();

    public void initPreViewEvents(){

    }

    public void observeViewData() {
    }

    public void beforeSetContentView() {
    }

    public void setContentView() {
    }

    /**
     * Creates a cancelable dialog with no cancel listener on first use; fragments show their
     * loading state through this instance.
     */
    public MyProgressDialog getDialog() {
        if (null == dialog) {
            dialog = new MyProgressDialog(this, R.style.commonDialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(null);
        }
        return dialog;
    }

    public void getBaseBeanEvent(EventMessage baseEventMessage){
    }

    @Override
    public void showLoading() {
        showLoadingDialog("", true, null);
    }

    /**
     * cancelable and cancelListener take effect only when this call creates the dialog; if
     * getDialog created it first, they are ignored. A dialog that is already showing is left
     * alone, so repeated calls do not show it twice. Exceptions are printed, not thrown.
     */
    public void showLoadingDialog(String msg, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        try {
            if (dialog == null) {
                dialog = new MyProgressDialog(this, R.style.commonDialog);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(cancelable);
                dialog.setOnCancelListener(cancelListener);
            }

            if(dialog.isShowing()) {
                return;
            }

            dialog.show(msg);
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    public abstract void initData();

    /**
     * Registered with this activity as the lifecycle owner, after all init hooks have run.
     */
    private void addObserveLiveDataBus(){
        LiveDataBus.get()
        .with(APP_BUS_KEY, String.class)
        .observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                    liveDataBusChanged(s);
            }
        });
    }

    public void liveDataBusChanged(String key){
    }

    /**
     * Cleared in onPause and checked in onResume, so onHiddenChangedVisible fires on each resume
     * that follows a pause, but not on the first resume after onCreate.
     */
    private boolean isOnHiddenChanged = true;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The super call comes before the checks, so the framework's required onCreate has run
            // even when a check finishes the activity and returns.
            super.onCreate(savedInstanceState);

            // An early return skips registration and all setup, so viewDataBinding and viewModel
            // stay null.
            if(validateAppStatus()){
                return;
            }
            if(validateAppPush()){
                return;
            }

            // ARouter fills this activity's injectable fields from the launching request before
            // any hook reads them.
            ARouter.getInstance().inject(this);

            Logger.xlogA("BaseDataBindingActivity->" + getClass().getSimpleName());

            EventBus.getDefault().register(this);
            context = this;

            // Adds this activity to the ActivityUtils stack that validateAppPush searches for
            // MainNewActivity; destroy_2 removes it.
            ActivityUtils.get().addActivity(this);
            beforeSetContentView();

            viewDataBinding = DataBindingUtil.setContentView(this, getContentViewLayoutID());
            if (null != getViewModel()) {
                // The provider is scoped to this activity, so the same ViewModel instance survives
                // configuration changes.
                viewModel = new ViewModelProvider(this).get(getViewModel());
                setModel();
            }

            setContentView();

            StatusBarUtils.setTransparentForWindow(this);
            StatusBarUtils.setDarkMode(this);
            initPreViewEvents();
            initViewAndEvents();
            observeViewData();
            initData();

            addObserveLiveDataBus();
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Resources then resolve through the context that MultiLanguageUtil returns.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            isOnHiddenChanged = false;
            // A finishing activity is torn down here, before onDestroy arrives, so it stops
            // receiving EventBus events and leaves the activity stack earlier.
            if (isFinishing()) {
                destroy_2();
            }
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Runs again after onPause's teardown; the isDestroyed flag makes the second call a
            // no-op.
            destroy_2();
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }

    private boolean isDestroyed = false;

    private void destroy_2() {
        if (isDestroyed)return;

        //移除当前activity
        ActivityUtils.get().remove(this);
        EventBus.getDefault().unregister(this);
        isDestroyed = true;
    }

    public void onHiddenChangedVisible(){

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (!isOnHiddenChanged) {
                onHiddenChangedVisible();
            }
            isOnHiddenChanged = true;
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }

    /**
     * Makes the ViewModel a lifecycle observer of this activity; onCreate calls this right after
     * creating it.
     */
    public void setModel() {
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
    }

    /**
     * Returns false at the first permission not granted; with no arguments it returns true.
     */
    public boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result comes back through onRequestPermissionsResult with the same code.
     */
    public void requestPermission(int code, String... permissions) {
        ActivityCompat.requestPermissions(this,permissions,code);
    }

    /**
     * Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES counts; NO and UNDEFINED both
     * give false.
     */
    public boolean isDarkMode(){
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Returns true only when it started the splash route and finished this activity. Exemptions
     * compare simple class names, so renaming either of those two activities removes its
     * exemption.
     */
    private boolean validateAppStatus(){
        try {
            if (PageRequest.instance == null) {
                PageRequest.instance = new PageRequest(4);
            }
            // Restart from the splash screen unless this is the splash or widget search screen
            if(PageRequest.instance.status == -1){
                if ("SplashActivity".equals(this.getClass().getSimpleName())){
                    return false;
                }
                if ("AppWidgetSingleCoinSearchActivity".equals(this.getClass().getSimpleName())){
                    return false;
                }
                ARouter.getInstance().build("/ui/activity/SplashActivity").navigation();

                this.finish();
                return true;
            }
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
        return false;
    }

    /**
     * Returns true only when this is SplashActivity and a MainNewActivity is already on the
     * ActivityUtils stack, in which case the splash is finished.
     */
    private boolean validateAppPush(){
        try {
            // A splash screen opened while the main screen already exists is closed
            if ("SplashActivity".equals(this.getClass().getSimpleName())){
                if(ActivityUtils.get().isActivityExist(MainNewActivity.class)){
                    Logger.log("SplashActivity validateAppPush->" + ActivityUtils.get().getActivityStack().size());
                    Logger.log("SplashActivity validateAppPush->finish");
                    this.finish();
                    return true;
                }
            }
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage baseEventMessage) {
        getBaseBeanEvent(baseEventMessage);
    }
}
