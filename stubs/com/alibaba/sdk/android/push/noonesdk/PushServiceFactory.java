// Stand-in for the Aliyun push SDK's PushServiceFactory (the SDK is not served; there is no push channel here).
// Registration answers on the main thread with this device's id, kept in the app's preferences, or fails when
// init was not called first.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return (context, callback) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (sContext == null) {
                callback.onFailed("NOT_INIT", "PushServiceFactory.init must be called before register");
                return;
            }
            SharedPreferences prefs = sContext.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
            String deviceId = prefs.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", deviceId).apply();
            }
            callback.onSuccess(deviceId);
        });
    }
}
