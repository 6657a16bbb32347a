package app.ui.listeners;

import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.ui.activity.AccountManagerActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.utils.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.picture.GlideEngine;

/**
 * Receives each permission answer of an RxPermissions request. Kind 0: the avatar of
 * AccountManagerActivity (granted: pick one picture, then upload it); kind 2: MainNewActivity's
 * start-up permissions.
 */
public final class PermissionResultConsumer implements Consumer<Object>, OnResultCallbackListener<LocalMedia> {
    public final Object host;
    public final int kind;

    public PermissionResultConsumer(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                if ((Boolean) result) {
                    PictureSelector.create((AccountManagerActivity) host).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance)
                            .selectionMode(PictureConfig.SINGLE).isCamera(true).forResult(this);
                } else {
                    ToastUtils.showCenterToast(((AccountManagerActivity) host).getString(2131755506));
                }
                break;
            case 2:
                MainNewActivity.dispatchPermissionResult((MainNewActivity) host, (Permission) result);
                break;
        }
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        AccountManagerActivity activity = (AccountManagerActivity) host;
        activity.showLoadingDialog();
        ((UserPresenter) activity.mPresenter).updateUserFace(TICoinApplication.getUserBean().email, AppUtils.getMediaPath(result.get(0)));
    }

    @Override
    public void onCancel() {
    }
}
