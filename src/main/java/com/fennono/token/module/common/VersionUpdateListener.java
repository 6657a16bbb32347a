package com.fennono.token.module.common;

import android.app.Activity;

import com.fennono.token.bean.VersionBean;

import listener.OnResultListener;

/**
 * Holds the presenter, activity and version bean and passes them, with the result string, to
 * CommonPresenter$11.forwardToUpdateLambda.
 */
public final class VersionUpdateListener implements OnResultListener {
    public final CommonPresenter$11 presenter;
    public final Activity activity;
    public final VersionBean versionBean;

    public VersionUpdateListener(CommonPresenter$11 presenter, Activity activity, VersionBean versionBean) {
        this.presenter = presenter;
        this.activity = activity;
        this.versionBean = versionBean;
    }

    @Override
    public final void onResult(String s) {
        CommonPresenter$11.forwardToUpdateLambda(presenter, activity, versionBean, s);
    }
}
