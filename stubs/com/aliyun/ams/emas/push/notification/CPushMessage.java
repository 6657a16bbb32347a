// Stand-in for the Aliyun push SDK's CPushMessage under its com.aliyun.ams.emas.push name (the SDK is not
// served): the same message as com.alibaba.sdk.android.push.notification.CPushMessage.
package com.aliyun.ams.emas.push.notification;

public class CPushMessage extends com.alibaba.sdk.android.push.notification.CPushMessage {
}
