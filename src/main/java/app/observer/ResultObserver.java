/*
 * Routes one request's success value into liveData and reports its failures through errorLiveData,
 * choosing the payload and the error shape by type. Type 0 expects a SecretKeyBean, type 1 a
 * UserBean, and any other type a ListDTO whose list is published. Errors are posted with
 * postValue, so they can be reported from any thread, while successes use setValue and need the
 * main thread.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.UserBean;
import com.fennono.token.bean.dto.ListDTO;

import com.fennono.lib_network.base.ApiError;

public final class ResultObserver extends RxObserverListener {
    public final int type;
    public final MutableLiveData liveData;
    public final MutableLiveData errorLiveData;

    /**
     * @param type 0-SecretKeyBean
     *             1-UserBean
     */
    public ResultObserver(MutableLiveData liveData, MutableLiveData errorLiveData, int type) {
        this.type = type;
        this.liveData = liveData;
        this.errorLiveData = errorLiveData;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0:
                SecretKeyBean bean = (SecretKeyBean) o;
                liveData.setValue(bean);
                break;
            case 1:
                UserBean userBean = (UserBean) o;
                liveData.setValue(userBean);
                break;

            default:
                ListDTO dto = (ListDTO) o;
                liveData.setValue(dto.list);
        }


    }

    @Override
    public final void onBusinessError(ApiError error) {
        switch (type) {
            case 0:
                // Type 0 keeps the base handling but replaces the error with a bare ApiError of
                // code 500, so observers do not receive the original error.
                super.onBusinessError(error);
                ApiError errors = new ApiError();
                errors.code = 500;
                errorLiveData.postValue(errors);
                break;
            case 1:
                // Type 1 skips the base handling entirely and reports only code 2.
                ApiError errors2 = new ApiError();
                errors2.code = 2;
                errorLiveData.postValue(errors2);
                break;

            default:
                super.onBusinessError(error);
                errorLiveData.postValue(error);
        }

    }

    @Override
    public final void onError(Throwable e) {
        switch (type) {
            case 0:
                // Network or other failures for type 0 surface as code 404; every other type runs
                // only the base handling and posts nothing to errorLiveData.
                super.onError(e);
                ApiError errors = new ApiError();
                errors.code = 404;
                errorLiveData.postValue(errors);
                break;

            default:
                super.onError(e);
        }

    }
}
