/*
 * Starts the update service once it is bound. The connection carries a CommonHelper, and on
 * connect it hands that helper's config, callback and receiver to the bound service's start
 * method.
 */
package app.network;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import b4.UpdateBinder;

import com.king.app.updater.UpdateConfig;

import l.CommonHelper;

import a4.Callback;

import z3.Receiver;

public final class UpdateServiceConnection implements ServiceConnection {
    public final CommonHelper helper;
    public UpdateServiceConnection(CommonHelper helper) {
        this.helper = helper;
    }
    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        UpdateBinder binder = (UpdateBinder) iBinder;
        CommonHelper helper = this.helper;
        UpdateConfig updateConfig = (UpdateConfig) helper.config;
        Callback callback = (Callback) helper.callback;
        Receiver receiver = (Receiver) helper.receiver;
        binder.service.start(updateConfig, callback, receiver);
    }
    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
