// Stand-in for the Aliyun push SDK's NotificationActivity (the SDK is not served): on newer Android a tapped
// notification comes here instead of MsgService, and is passed on the same way.
package com.aliyun.ams.emas.push;

import android.app.Activity;
import android.os.Bundle;

public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MsgService.forward(this, getIntent());
        finish();
    }
}
