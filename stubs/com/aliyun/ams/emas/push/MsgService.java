// Stand-in for the Aliyun push SDK's MsgService (the SDK is not served): takes the intents of a tapped or
// dismissed notification and passes them to the app's MessageReceiver as the SDK's broadcasts; a tap also opens
// the app.
package com.aliyun.ams.emas.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.MessageReceiver;

public class MsgService extends Service {
    static void forward(Context context, Intent intent) {
        if (intent == null) return;
        String type = intent.getStringExtra("action_type");
        Intent broadcast = new Intent().setPackage(context.getPackageName());
        if ("notification_open".equals(type)) {
            Intent real = intent.getParcelableExtra("realIntent");
            if (real != null) broadcast.putExtras(real);
            broadcast.setAction(MessageReceiver.ACTION_OPENED);
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if ("notification_delete".equals(type)) {
            broadcast.putExtras(intent).setAction(MessageReceiver.ACTION_REMOVED);
        } else {
            return;
        }
        context.sendBroadcast(broadcast);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        forward(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
