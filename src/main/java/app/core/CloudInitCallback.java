/*
 * Callback for the push SDK's cloud channel setup: it logs the error code and message on failure
 * and the success info on success. Neither method reads the stored application object.
 */
package app.core;

import com.fennono.lib_base.utils.Logger;
import com.alibaba.sdk.android.push.CommonCallback;
import com.fennono.token.application.TICoinApplication;

public final class CloudInitCallback implements CommonCallback {
    public final Object application;

    public CloudInitCallback(Object application) {
        this.application = application;
    }

    @Override
    public final void onFailed(String errorCode, String errorMessage) {
        Logger.error("init cloud channel failed -- error code:" + errorCode + " -- errorMessage:" + errorMessage);
    }

    @Override
    public final void onSuccess(String successInfo) {
        Logger.debug("init cloud channel success" + successInfo);
        TICoinApplication app = TICoinApplication.instance;
    }
}
