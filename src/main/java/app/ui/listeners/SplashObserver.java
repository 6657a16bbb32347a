/*
 * Receives LiveData changes for SplashActivity and forwards each value, by mode, to a static
 * dispatch method on the activity. Mode 0 treats the value as a UserBean for dispatchUserLoaded.
 * Every other mode treats it as an ApiError for dispatchLoginResult.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.fennono.lib_network.base.ApiError;
import com.fennono.token.bean.UserBean;
import com.fennono.token.ui.activity.SplashActivity;

/**
 *  Splash模块的LiveData的数据发生变化时回调
 */
public final class SplashObserver implements Observer {

    public final SplashActivity activity;
    // 0: userLoaded
    // 其他: result
    public final int mode;

    /**
     * 构造函数
     *
     * @param activity 页面
     * @param mode     变种标识
     */
    public SplashObserver(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object object) {
        // The casts require each observer to watch LiveData of the matching type. A null value
        // passes through the cast unchanged.
        switch (mode) {
            case 0:
                SplashActivity.dispatchUserLoaded(activity, (UserBean) object);
                break;
            default:
                SplashActivity.dispatchLoginResult(activity, (ApiError) object);
                break;
        }
    }
}
