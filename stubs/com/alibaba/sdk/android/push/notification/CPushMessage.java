// Stand-in for the Aliyun push SDK's CPushMessage (the SDK is not served): a pushed message. The SDK's builder
// sets the fields by their short names (a message id, b app id, c title, d content, e extra data).
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;

    public String getMessageId() { return a; }
    public String getTitle() { return c; }
    public String getContent() { return d; }
}
