/*
 * Declares the model-presenter-view contract for the user account screens. A Model turns request
 * maps or file paths into observable HTTP responses, and a Presenter takes calls from screens and
 * forwards them to the Model. Several narrow view interfaces receive the results, each covering
 * one screen's callbacks, so a single presenter can serve any of them by checking which interface
 * the attached view implements.
 */
package com.fennono.token.module.user;

import com.fennono.lib_common_ui.base.BaseModel;
import com.fennono.lib_common_ui.base.BasePresenter;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.UrlBean;
import com.fennono.token.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface UserContract {

    /**
     * API is the service type handed to the base model; UserModel binds it to TokenApi.
     */
    abstract class Model<API> extends BaseModel<API> {
        public abstract Observable<BaseHttpResponseSecret<UserBean>> getUser(Map<String, String> requestMap);

        public abstract Observable<BaseHttpResponseSecret<Object>> checkTid(Map<String, String> requestMap);

        public abstract Observable<BaseHttpResponseSecret<Object>> updateTid(Map<String, String> requestMap);

        public abstract Observable<BaseHttpResponseSecret<Object>> loginOut(Map<String, String> requestMap);

        public abstract Observable<BaseHttpResponseSecret<Object>> updateNickName(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<Object>> deleteAccount(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<UrlBean>> updateUserFace(String key, String filePath);

        public abstract Observable<BaseHttpResponseSecret<UrlBean>> uploadImgBatch(List<String> files);

        public abstract Observable<BaseHttpResponseSecret<Object>> saveFeedback(Map<String, String> map);
    }


    /**
     * Unlike the Model, loginOut and deleteAccount take no map, so the presenter must build their
     * request bodies itself.
     */
    abstract class Presenter extends BasePresenter<IBaseView, Model> {
        public abstract void getUser(Map<String, String> map);

        public abstract void checkTid(Map<String, String> map);

        public abstract void updateTid(Map<String, String> map);

        public abstract void loginOut();

        public abstract void updateNickName(Map<String, String> map);

        public abstract void deleteAccount();

        public abstract void updateUserFace(String key, String filePath);

        public abstract void uploadImgBatch(List<String> files);

        public abstract void saveFeedback(Map<String, String> map);
    }

    interface MineView extends IBaseView {
        void getUserView(UserBean userBean);

        void getUserViewError();
    }

    /**
     * checkTid reports success and failure separately, while updateTid has only a success
     * callback.
     */
    interface ChangeUserIdView extends IBaseView {
        void checkTidErrorView();

        void checkTidSuccessView();

        void updateTidView();
    }

    interface ChangeNicknameView extends IBaseView {
        void updateNickNameView();
    }

    /**
     * updateUserFaceView, like the FeedbackView upload callback, receives just the URL string from
     * the upload response rather than the whole response.
     */
    interface AccountManagerView extends IBaseView {
        void deleteAccountView();

        void updateUserFaceView(String url);
    }

    interface FeedbackView extends IBaseView {
        void saveFeedbackView();

        void uploadImgBatchView(String url);
    }
}
