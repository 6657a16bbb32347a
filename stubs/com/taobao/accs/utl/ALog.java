// Stand-in for the Aliyun push SDK's ALog (the SDK is not served): logs through android.util.Log.
package com.taobao.accs.utl;

import android.util.Log;

public class ALog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr, Object... kv) {
        Log.e(tag, msg, tr);
    }
}
