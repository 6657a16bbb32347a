/*
 * Base fragment for the MVP screens, matching BaseActivity. The first onCreateView inflates the
 * layout into a MultipleStatusView and binds it. It then gets the presenter and model by
 * reflection and runs the init hooks. Later calls reuse the cached rootView. Visibility combines
 * the user hint, the hidden state, the pause state and any BaseFragment parent, and
 * onHiddenChangedVisible fires on the changes that make the fragment shown. The dialog methods
 * hand off to the host BaseActivity's shared dialog.
 */
package com.fennono.lib_common_ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennono.lib_base.utils.ExceptionUtils;
import com.fennono.lib_base.utils.ClassReflectHelper;
import com.fennono.lib_common_ui.view.MultipleStatusView;
import com.fennono.lib_common_ui.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.fennono.lib_network.base.ApiError;
import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ConstantConditions") public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel>
    extends Fragment implements IBaseView {

    public M mModel;
    public P mPresenter;
    public MultipleStatusView mMultipleStateView;
    private View rootView;
    private Unbinder unBinder;
    private MyProgressDialog dialog;
    /**
     * Set in onPause and cleared in onResume; it stays false until the first pause.
     */
    private boolean isPause = false;
    /**
     * Set by both setUserVisibleHint and onHiddenChanged, so the last of the two calls decides the
     * value.
     */
    private boolean isVisibleToUser = true;
    private int type;


    public abstract int getContentViewLayoutID();

    public abstract void initViewAndEvents();

    public void initOnCreate(Bundle savedInstanceState){

    }
    public void initPreViewEvents(){

    }

    public abstract void initData();

    public void onHiddenChangedVisible(){

    }

    /**
     * Walks up through each BaseFragment parent, and any parent not shown makes this false. A
     * parent that is not a BaseFragment is not checked. Example: a visible child inside a paused
     * BaseFragment parent returns false.
     */
    public  boolean isFragmentShow(){
        Fragment parentFragment = this.getParentFragment();
        
        if(parentFragment!=null&&getParentFragment() instanceof BaseFragment&&!((BaseFragment) getParentFragment()).isFragmentShow()){
            return false;
        }
        return isVisibleToUser&&!isPause&&!isHidden();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        if (!hidden && isFragmentShow()) {
            onHiddenChangedVisible();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Registered in onCreate and unregistered in onDestroy, so events still arrive while
            // the view is destroyed but the fragment is not.
            EventBus.getDefault().register(this);
            initOnCreate(savedInstanceState);
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        try {
            if (unBinder != null && unBinder != Unbinder.EMPTY) {
                unBinder.unbind();
            }

            unBinder = null;
            if (mPresenter != null) {
                mPresenter.onDestroy();
            }
            mPresenter = null;

            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    public void getBaseBeanEvent(EventMessage eventBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMain(EventMessage eventBean) {
        // The event goes through as it is, without the null check and catch used in
        // BaseActivity.onEventMain.
        getBaseBeanEvent(eventBean);
    }

    @Override public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override public void onResume() {
        try {
            super.onResume();
            // Coming back from a pause while shown counts as becoming visible again
            if (isPause && !isHidden()&&isVisibleToUser) {
                onHiddenChangedVisible();
            }
            isPause = false;

            initPresenterAndModel();
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        try {
            // A view can have only one parent, so the cached view is taken off its old container
            // before the framework attaches it again.
            if (rootView != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) {
                    parent.removeView(rootView);
                }
                // Returning here skips the presenter lookup and init hooks, so they run only when
                // the view is first created.
                return rootView;
            } else if (getContentViewLayoutID() == 0) {
                // Caught just below: the message is printed and null is returned, so the fragment
                // shows no view.
                throw new IllegalArgumentException("You must return a right contentView layout resource Id");
            }else {
                mMultipleStateView = new MultipleStatusView(getActivity());
                rootView = View.inflate(getActivity(), getContentViewLayoutID(), mMultipleStateView);

                unBinder = ButterKnife.bind(this, rootView);
            }
            mPresenter = ClassReflectHelper.getT(this, 0);
            mModel = ClassReflectHelper.getT(this, 1);
            if (mPresenter != null && mModel != null) {
                mPresenter.setVM(this, mModel);
            }
            initPreViewEvents();
            initViewAndEvents();
            initData();
        } catch (IllegalArgumentException e) {
            ExceptionUtils.print(e);
        }
        return rootView;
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

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * May be called before the view exists; it only changes flags and calls the hook when
     * isFragmentShow passes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
            this.isVisibleToUser = isVisibleToUser;

            if (!isPause && isFragmentShow()) {
                onHiddenChangedVisible();
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void showEmptyView() {
        // Must be called after onCreateView has created the status view; the same holds for
        // showNoNetwork, showBusinessError, showLoading and hideLoading.
        mMultipleStateView.showEmpty();
    }

    @Override
    public void showNoNetwork( ApiError error){
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void showBusinessError(ApiError error){
        mMultipleStateView.showError();
    }

    @Override
    public void showLoading(){
        showLoading("");
    }

    @Override
    public void showLoadingDialog(){
        showLoadingDialog("");
    }

    @Override
    public void showLoading( String message) {
        mMultipleStateView.showLoading();
    }

    @Override
    public void showLoadingDialog(String message) {
        this.showLoadingDialog(message, true, null);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        try {
            if(this.getActivity() instanceof BaseActivity){
                ((BaseActivity)this.getActivity()).getDialog().show(message);
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void dismissDialog() {
        try{
            // This switches the activity's status view to content, not the fragment's.
            if(this.getActivity() instanceof BaseActivity){
                ((BaseActivity)this.getActivity()).dismissDialog();
            }
        }catch (Exception e) {
        ExceptionUtils.print(e);
        }
    }

    @Override
    public void hideLoading( ) {
        try {
            // Shows this fragment's own content layer before the dialog check.
            mMultipleStateView.showContent();
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }
}
