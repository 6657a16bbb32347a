/*
 * Handles Aliyun push callbacks. Most of them only write a log line. Opening a notification turns
 * its extra payload into a PushExtraBean and hands it to the rest of the app through EventBus.
 * Nothing here keeps state between callbacks, and no screen is opened directly, so whatever
 * subscribes to PushExtraBean decides what a tapped push does.
 */
package com.fennono.token.receiver;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.fennono.token.bean.PushExtraBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import com.fennono.lib_base.utils.Logger;

public class AliyunMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String TAG = "AliyunMessageReceiver";

    // 消息接收
    @Override
    public final void onMessage(Context context, CPushMessage cPushMessage) {
        Logger.log(TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: "
                + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    // 阿里云推送 - 删除通知
    @Override
    public final void onNotificationRemoved(Context context, String messageIds) {
        Logger.log(TAG, "onNotificationRemoved");
    }

    // 阿里云推送 - 通知打开
    @Override
    public final void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Logger.log("onNotificationOpened, title: " + title + ", summary: " + summary
                + ", extraMap:" + extraMap);
        // Unescapes nested JSON that arrives as a quoted string: every backslash is dropped, then
        // a quote before { and a quote after } are removed. For example {"a":"{\"b\":1}"} becomes
        // {"a":"{"b":1}"} and then {"a":{"b":1}}, which Gson can map into nested fields.
        String extras = extraMap.replaceAll("\\\\", "").replaceAll("\"\\{", "{").replaceAll("\\}\"", "}");
        PushExtraBean pushExtraBean = new Gson().fromJson(extras, PushExtraBean.class);
        // The msgType tag lets subscribers tell an opened push apart from other events. The sticky
        // post keeps the latest PushExtraBean, so a subscriber that registers after this callback
        // still receives it.
        pushExtraBean.msgType = "EVENT_ON_OPEN_PUSH_MESSAGE";

        // 以粘性事件发出
        EventBus.getDefault().postSticky(pushExtraBean);
    }

    // 阿里云推送 - 通知无动作
    @Override
    public final void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Logger.log("onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    // 阿里云推送 - App内收到通知
    @Override
    public final void onNotificationReceivedInApp(Context context, String title, String summary, Map extraMap, int openType,
                                               String openActivity, String openUrl) {
        Logger.log(TAG, "onNotificationReceivedInApp, title: " + title + ", summary: "
                + summary + ", extraMap:" + extraMap + ", openType:" + openType
                + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    // 阿里云推送 - 通知抵达
    @Override
    public final void onNotification(Context context, String title, String summary, Map extraMap) {
        Logger.log(TAG, "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
    }
}
