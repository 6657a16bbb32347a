/*
 * One object serves as both the RxPermissions subscriber and the PictureSelector result callback.
 * accept receives the permission answer. For kinds 0 and 1, a granted answer opens the gallery
 * with this same object passed to forResult, so onResult later arrives here with the chosen
 * pictures. The kind field decides how host and the answer are cast, so host must be of the type
 * the kind names or a ClassCastException follows. Kinds 0 and 1 expect a non-null Boolean answer;
 * kind 2 expects a Permission.
 */
package app.ui.listeners;

import com.fennono.token.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.ui.activity.AccountManagerActivity;
import com.fennono.token.ui.activity.FeedbackActivity;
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
 * AccountManagerActivity (granted: pick one picture, then upload it); kind 1: FeedbackActivity's
 * images (granted: pick up to the three allowed, shown until the feedback uploads them); kind 2:
 * MainNewActivity's start-up permissions.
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
                // Unboxing assumes the answer is a non-null Boolean. A refusal only shows the
                // read/write permission toast and never opens the gallery.
                if ((Boolean) result) {
                    // Single selection with the camera offered; onResult then uploads only the
                    // first picture.
                    PictureSelector.create((AccountManagerActivity) host).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance)
                            .selectionMode(PictureConfig.SINGLE).isCamera(true).forResult(this);
                } else {
                    ToastUtils.showCenterToast(((AccountManagerActivity) host).getString(R.string.permission_read_write));
                }
                break;
            case 1:
                FeedbackActivity feedback = (FeedbackActivity) host;
                if ((Boolean) result) {
                    PictureSelector.create(feedback).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance)
                            .maxSelectNum(feedback.maxImageCount - feedback.selectedImages.size()).forResult(this);
                } else {
                    ToastUtils.showCenterToast(feedback.getString(R.string.permission_read_write));
                }
                break;
            case 2:
                // Each Permission answer goes, together with its host, to MainNewActivity's static
                // handler.
                MainNewActivity.dispatchPermissionResult((MainNewActivity) host, (Permission) result);
                break;
        }
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only kind 1 keeps the list. Every other kind falls through to the avatar upload below,
        // which is where kind 0 lands.
        if (kind == 1) {
            // the picked images are kept for the upload and shown in a row; the add button goes at three
            FeedbackActivity feedback = (FeedbackActivity) host;
            for (LocalMedia media : result) {
                ImageView image = new ImageView(feedback);
                // Each thumbnail is a fixed 60dp square, converted to pixels for the screen
                // density.
                image.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dip2px(60.0F), DisplayUtils.dip2px(60.0F)));
                GlideEngine.instance.loadGridImage(feedback, AppUtils.getMediaPath(media), image);
                feedback.imgCon.addView(image);
            }
            // Added before the check below, so the count includes this batch: 2 kept plus 1 new
            // reaches 3 and hides the add button.
            feedback.selectedImages.addAll(result);
            feedback.imgAdd.setVisibility(feedback.selectedImages.size() < feedback.maxImageCount ? View.VISIBLE : View.GONE);
            return;
        }
        AccountManagerActivity activity = (AccountManagerActivity) host;
        // The loading dialog is shown before the upload starts. Only the first picked file is
        // sent, together with the application user's email.
        activity.showLoadingDialog();
        ((UserPresenter) activity.mPresenter).updateUserFace(TICoinApplication.getUserBean().email, AppUtils.getMediaPath(result.get(0)));
    }

    /**
     * A cancelled pick leaves the screen unchanged.
     */
    @Override
    public void onCancel() {
    }
}
