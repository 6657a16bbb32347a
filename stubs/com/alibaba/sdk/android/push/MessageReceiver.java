// Stand-in for the Aliyun push SDK's MessageReceiver (the SDK is not served): turns the SDK's broadcasts (a
// notification opened or removed, a message or notification received) into the receiver's callbacks.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.taobao.accs.utl.JsonUtility;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title"), summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        if (ACTION_OPENED.equals(intent.getAction())) {
            onNotificationOpened(context, title, summary, extraMap == null ? "{}" : extraMap);
        } else if (ACTION_REMOVED.equals(intent.getAction())) {
            onNotificationRemoved(context, intent.getStringExtra("msgId"));
        } else if (ACTION_RECEIVE.equals(intent.getAction()) && intent.hasExtra("content")) {
            CPushMessage message = new CPushMessage();
            message.a = intent.getStringExtra("msgId");
            message.b = intent.getStringExtra("appId");
            message.c = title;
            message.d = intent.getStringExtra("content");
            message.e = intent.getStringExtra("extData");
            onMessage(context, message);
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            Map<String, String> map = new HashMap<>();
            try {
                if (extraMap != null) map = JsonUtility.toMap(new JSONObject(extraMap));
            } catch (JSONException ignored) {
            }
            onNotification(context, title, summary, map);
        }
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    /**
     * This stub's onReceive never calls this method or onNotificationReceivedInApp, so an override
     * of either never runs here. The Aliyun SDK calls this one when a notification whose open type
     * is "no action" is tapped.
     */
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
