/*
 * Base fragment that inflates a data-binding layout in onCreateView, takes a ViewModel scoped to
 * the host activity, and runs the same hooks as the activity base: initPreViewEvents,
 * initViewAndEvents, observeViewData, initData. It is registered with EventBus from onCreate to
 * onDestroy and passes EventMessage posts to getBaseBeanEvent. Loading calls go to the host's
 * dialog when the host is a BaseDataBindingActivity. Visibility tracking combines isPause,
 * isVisibleToUser, isHidden and the parent fragment's state, so onHiddenChangedVisible fires when
 * the fragment becomes visible again through unhiding, resuming or a visible-to-user hint.
 */
package com.fennono.lib_common_ui.base.databinding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fennono.lib_base.utils.ExceptionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataBindingFragment<VD extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public VD viewDataBinding;

    public VM viewModel;

    private View rootView;

    private int type;

    public abstract int getContentViewLayoutID();

    public abstract void initData();

    public abstract Class<VM> getViewModel();

    public abstract void initViewAndEvents();

    public void initPreViewEvents(){

    }

    public void observeViewData() {

    }

    public void getBaseBeanEvent(EventMessage baseEventMessage){
    }

    /**
     * Does nothing when the host is not a BaseDataBindingActivity.
     */
    public void dismissDialog() {
        try {
            if (getActivity() instanceof BaseDataBindingActivity) {
                ((BaseDataBindingActivity) getActivity()).dismissDialog();
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    public void showLoading() {
        showLoadingDialog("", true, null);
    }

    /**
     * Shows the host's shared dialog from getDialog, so that dialog's cancel settings apply to it.
     */
    public void showLoadingDialog(String msg, boolean cancelable, DialogInterface.OnCancelListener cancelTouch) {
        try {
            if (getActivity() instanceof BaseDataBindingActivity) {
                ((BaseDataBindingActivity) getActivity()).getDialog().show(msg);
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration starts in onCreate, not onCreateView, so events can arrive while no view
        // exists; getBaseBeanEvent overrides must allow for a null viewDataBinding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
            if (null != getViewModel()) {
                // Scoped to the host activity, so fragments of the same host that ask for the same
                // class share one instance, which may also be the one the activity holds.
                viewModel = new ViewModelProvider(getActivity()).get(getViewModel());
            }

            if (null != viewDataBinding) {
                rootView = viewDataBinding.getRoot();
                // The shared ViewModel also observes this fragment's lifecycle, next to any other
                // owner that added it.
                setModel();
            }

            initPreViewEvents();
            initViewAndEvents();
            observeViewData();
            initData();
        }  catch (Exception e){
            // After an exception, rootView can still be null, and the fragment then gets no view.
            ExceptionUtils.print(e);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private boolean isPause = false;
    /**
     * Starts true, so fragments that never get a user-visible hint count as visible.
     */
    private boolean isVisibleToUser = true;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        // For example, unhiding a child whose parent BaseDataBindingFragment is paused records the
        // flag but fires nothing.
        if (!hidden && isFragmentShow()) {
            onHiddenChangedVisible();
        }
    }

    public void onHiddenChangedVisible(){

    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Recurses through parents that are BaseDataBindingFragments, so one paused, hidden or
     * hint-invisible ancestor makes this false; other parent types are not checked.
     */
    public boolean isFragmentShow(){
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null && getParentFragment() instanceof BaseDataBindingFragment){//兼容多层fragment可见
            if(isPause || isHidden() || !isVisibleToUser || !((BaseDataBindingFragment)getParentFragment()).isFragmentShow()){
                return false;
            }else {
                return true;
            }
        }
        if(isPause || isHidden() || !isVisibleToUser){
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires only on a resume after a pause, so the first resume after creation does not call
        // onHiddenChangedVisible.
        if(isPause){
            if(!isHidden() && isVisibleToUser){
                onHiddenChangedVisible();
            }
        }
        isPause = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // A hint that arrives before the fragment is resumed only records the flag.
        if(isResumed() && isFragmentShow()){
            onHiddenChangedVisible();
        }
    }

    public void setModel() {
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage baseEventMessage) {
        // An exception from an override is printed here instead of reaching EventBus.
        try {
            getBaseBeanEvent(baseEventMessage);
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }
}
