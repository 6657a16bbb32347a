/*
 * Adapts a one-string OnResultListener callback into a static call on
 * CommonPresenter.VersionCheckListener, carrying along three values captured when the listener is
 * built.
 */
package com.fennono.token.module.common;

import android.app.Activity;

import com.fennono.token.bean.VersionBean;

import listener.OnResultListener;

/**
 * Holds the presenter, activity and version bean and passes them, with the result string, to
 * CommonPresenter.VersionCheckListener.forwardToUpdateLambda.
 */
public final class VersionUpdateListener implements OnResultListener {
    public final CommonPresenter.VersionCheckListener presenter;
    public final Activity activity;
    public final VersionBean versionBean;

    public VersionUpdateListener(CommonPresenter.VersionCheckListener presenter, Activity activity, VersionBean versionBean) {
        this.presenter = presenter;
        this.activity = activity;
        this.versionBean = versionBean;
    }

    @Override
    public final void onResult(String s) {
        // Nothing is checked here: the three fields reach forwardToUpdateLambda exactly as the
        // constructor stored them, null included, together with the result string.
        CommonPresenter.VersionCheckListener.forwardToUpdateLambda(presenter, activity, versionBean, s);
    }
}
