package app.ui.listeners;

import app.callback.ResultCallback;
import com.fennono.lib_base.utils.Logger;
import com.fennono.token.ui.activity.SplashActivity;

/**
 * Splash闪屏加载回调
 */
public final class SplashLoadCallback implements ResultCallback {

    // 0: 阿里云OSS hosts文件的加载
    // 其他: 失败时减少计数并进入主页
    public final int mode;

    public final SplashActivity activity;

    /**
     * 构造函数
     *
     * @param activity 页面
     * @param mode     变种标识
     */
    public SplashLoadCallback(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            case 0:
                SplashActivity.dispatchStartRequestData(activity);
                break;
            default:
                SplashActivity.dispatchGetData(activity);
                break;
        }
    }

    /**
     * Mode 0 calls dispatchStartRequestData on both success and failure, so the request step runs
     * whether or not the hosts file loaded.
     */
    @Override
    public void onFail(int errorCode, String errorMsg) {
        switch (mode) {
            case 0:
                Logger.warn("aliyun oss hosts file is null");
                SplashActivity.dispatchStartRequestData(activity);
                break;
            default:
                // The count is decremented before dispatchStartMainActivity is called.
                SplashActivity.setCanFinishSlashCount(activity, SplashActivity.getCanFinishSlashCount(activity) - 1);
                SplashActivity.dispatchStartMainActivity(activity);
                break;
        }
    }
}
