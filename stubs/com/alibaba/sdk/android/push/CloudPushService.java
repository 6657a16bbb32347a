// Stand-in for the Aliyun push SDK's CloudPushService (the SDK is not served): registers this device for push.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);
}
