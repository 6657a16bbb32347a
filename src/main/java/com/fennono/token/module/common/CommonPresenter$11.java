package com.fennono.token.module.common;

import android.app.Activity;
import android.text.TextUtils;

import app.dialog.tools.CommonDialog;

import com.king.app.updater.AppUpdater;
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
            new AppUpdater(activity, versionBean.params.downloadAddress).start();
        }
    }

    public CommonPresenter$11(CommonPresenter this$0, Activity activity) {
        this.this$0 = this$0;
        this.val$activity = activity;
    }
}
