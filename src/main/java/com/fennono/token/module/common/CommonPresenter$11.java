package com.fennono.token.module.common;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.tools.CommonDialog;
import app.network.HttpProtocols;
import app.network.UpdateServiceConnection;
import upgrade.UpdateTask;

import com.bumptech.glide.e_2;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.service.DownloadService;
import com.fennono.lib_base.utils.MarketUtils;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.token.bean.VersionBean;

import app.dialog.tools.DialogParams;

class CommonPresenter$11 extends RxObserverListener<VersionBean> {
    public final CommonPresenter this$0;
    public final Activity val$activity;
    @Override
    public void onSuccess(VersionBean versionBean) {
        if (TextUtils.equals(versionBean.needUpdate, "1") && versionBean.params != null) {
            DialogParams params = new DialogParams();
            params.setup(val$activity, 6, versionBean.params.updateDescription,
                    310, 376, result -> startUpdate(val$activity, versionBean, result), null, !TextUtils.equals(versionBean.forceUpdate, "1"), !TextUtils.equals(versionBean.forceUpdate, "1")
            );
            new CommonDialog(params).show();
        }
    }
    //更新版本
    private void startUpdate(Activity activity, VersionBean versionBean, String result) {
        if (CommonPresenter.checkGoogleChannel(this$0, activity)){
            //跳转谷歌商店
            MarketUtils.openGooglePlay(activity);
        }else{
            if (HttpProtocols.instance == null) {
                synchronized (HttpProtocols.class) {
                    if (HttpProtocols.instance == null) {
                        HttpProtocols.instance = new HttpProtocols(0);
                    }
                }
            }
            UpdateTask updateTask = new UpdateTask(activity, versionBean.params.downloadAddress);
            UpdateConfig config = updateTask.config;
            if (config == null || TextUtils.isEmpty(config.a)) {
                throw new NullPointerException("Url = null");
            }
            // 需要时申请存储与电话权限
            if (updateTask.context instanceof Activity && !TextUtils.isEmpty(updateTask.config.b)) {
                Activity updateActivity = (Activity) updateTask.context;
                int readStoragePermission = ContextCompat.checkSelfPermission(updateActivity,
                        "android.permission.READ_EXTERNAL_STORAGE");
                int writeStoragePermission = ContextCompat.checkSelfPermission(updateActivity,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                int phoneStatePermission = ContextCompat.checkSelfPermission(updateActivity, "android.permission.READ_PHONE_STATE");
                if (readStoragePermission != 0 || writeStoragePermission != 0 || phoneStatePermission != 0) {
                    ActivityCompat.requestPermissions(updateActivity, e_2.b_3, 102);
                }
            }
            // 检查通知权限
            if (updateTask.config.d) {
                Context context = updateTask.context;
                if (((NotificationManager) context.getSystemService("notification")).getImportance() != 0) {
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    String packageName = context.getApplicationContext().getPackageName();
                    int uid = applicationInfo.uid;
                    try {
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        parameterTypes[2] = String.class;
                        ((Integer) appOpsClass.getMethod("checkOpNoThrow", parameterTypes)
                                .invoke(appOpsManager,
                                ((Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue(),
                                uid, packageName)).intValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Intent intent = new Intent(updateTask.context, DownloadService.class);
            if (updateTask.updateCallback == null && updateTask.downloader == null) {
                intent.putExtra("app_update_config", updateTask.config);
                updateTask.context.startService(intent);
            } else {
                updateTask.serviceConnection = new UpdateServiceConnection(updateTask);
                updateTask.context.getApplicationContext().bindService(intent, updateTask.serviceConnection, 1);
            }
        }
    }

    public CommonPresenter$11(CommonPresenter this$0, Activity activity) {
        this.this$0 = this$0;
        this.val$activity = activity;
    }
}
