/*
 * Runs each user account request and routes its result to whichever screen is attached. Every
 * non-upload method converts its input with RequestBodyUtil.getSecretBody, asks the shared mModel
 * for an Observable, and subscribes it through RxSchedulerHelper with an RxObserverListener; the
 * resulting observer is registered with rxManager. Callbacks test mView with instanceof before
 * casting, so one presenter can back several screens, and a view lacking the matching interface
 * simply gets no callback. Most requests close the view's dialog in onComplete.
 */
package com.fennono.token.module.user;

import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.rx.RxManager;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.UrlBean;
import com.fennono.token.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.fennono.lib_network.base.ApiError;

import com.fennono.lib_network.rx.RxSchedulerHelper;

public class UserPresenter extends UserContract.Presenter {

    @Override
    public void checkTid(Map<String, String> map) {
        // Registering with rxManager puts this request among the presenter's managed
        // subscriptions; the two trailing true flags are passed the same way in every method here.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.checkTid(RequestBodyUtil.getSecretBody(map)),
                new RxObserverListener<Object>() {
                    @Override
                    public void onBusinessError(ApiError apiError) {
                        // A business error from the API and a transport failure both end in
                        // checkTidErrorView, so the screen cannot tell them apart; super is called
                        // first so the base listener's own handling still runs.
                        super.onBusinessError(apiError);
                        if (mView instanceof UserContract.ChangeUserIdView) {
                            ((UserContract.ChangeUserIdView) mView).checkTidErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView instanceof UserContract.ChangeUserIdView) {
                            ((UserContract.ChangeUserIdView) mView).checkTidErrorView();
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Success and each error path call exactly one ChangeUserIdView method, so
                        // a ChangeUserIdView gets one answer per check.
                        if (mView instanceof UserContract.ChangeUserIdView) {
                            ((UserContract.ChangeUserIdView) mView).checkTidSuccessView();
                        }
                    }

                }, true, true));
    }

    @Override
    public void deleteAccount() {
        // deleteAccount and loginOut carry no user fields; their body comes from getSecretBody
        // called with no arguments.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.deleteAccount(RequestBodyUtil.getSecretBody()),
                new RxObserverListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (mView instanceof UserContract.AccountManagerView) {
                            ((UserContract.AccountManagerView) mView).deleteAccountView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // dismissDialog is declared on IBaseView itself, so no instanceof test is
                        // needed, only a null check for a detached view.
                        if (mView != null) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true));
    }

    @Override
    public void getUser(Map<String, String> map) {
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getUser(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<UserBean>() {
            @Override
            public void onSuccess(UserBean response) {
                // Only a MineView receives the user. onError is overridden but onBusinessError is
                // not, so only failures reaching onError call getUserViewError.
                if (mView instanceof UserContract.MineView) {
                    ((UserContract.MineView) mView).getUserView(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView instanceof UserContract.MineView) {
                    ((UserContract.MineView) mView).getUserViewError();
                }
            }
        }, true, true));
    }

    @Override
    public void loginOut() {
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.loginOut(RequestBodyUtil.getSecretBody()),
                new RxObserverListener<Object>() {
                    // Success does nothing here; the only visible effect of logout in this
                    // presenter is closing the dialog on completion.
                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true));
    }

    @Override
    public void saveFeedback(Map<String, String> map) {
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.saveFeedback(RequestBodyUtil.getSecretBody(map)),
                new RxObserverListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (mView instanceof UserContract.FeedbackView) {
                            ((UserContract.FeedbackView) mView).saveFeedbackView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true));
    }

    @Override
    public void updateNickName(Map<String, String> map) {
        // The getSecretBody result is wrapped again as a form body by the model before sending, as
        // it is for feedback and account deletion.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.updateNickName(RequestBodyUtil.getSecretBody(map)),
                new RxObserverListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (mView instanceof UserContract.ChangeNicknameView) {
                            ((UserContract.ChangeNicknameView) mView).updateNickNameView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true));
    }

    @Override
    public void updateTid(Map<String, String> map) {
        // updateTid has no onComplete or error override, so it does not dismiss the dialog itself,
        // and failures reach only the base listener.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.updateTid(RequestBodyUtil.getSecretBody(map)),
                new RxObserverListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (mView instanceof UserContract.ChangeUserIdView) {
                            ((UserContract.ChangeUserIdView) mView).updateTidView();
                        }
                    }
                }, true, true));
    }

    @Override
    public void updateUserFace(String key, String filePath) {
        // Upload requests pass the key and raw file path straight to the model without
        // getSecretBody; the model builds the multipart body.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.updateUserFace(key, filePath),
                new RxObserverListener<UrlBean>() {
                    @Override
                    public void onSuccess(UrlBean response) {
                        // Only the url field of the UrlBean is forwarded to the view.
                        if (mView instanceof UserContract.AccountManagerView) {
                            ((UserContract.AccountManagerView) mView).updateUserFaceView(response.url);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, true, true));
    }

    @Override
    public void uploadImgBatch(List<String> files) {
        // The whole list of paths goes into one multipart request, so the view receives a single
        // url back for the batch.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.uploadImgBatch(files),
                new RxObserverListener<UrlBean>() {
                    @Override
                    public void onSuccess(UrlBean response) {
                        if (mView instanceof UserContract.FeedbackView) {
                            ((UserContract.FeedbackView) mView).uploadImgBatchView(response.url);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, true, true));
    }
}
