/*
 * Handles the buttons of a BottomDialog that shares a picture of contentLayout. Each branch
 * renders the layout to a Bitmap with AppUtils.captureView. The branch then saves the image, hands
 * it to CommonPresenter for a share through one app, sends it through the system share sheet, or
 * passes it to dialog.handler. The index given at construction selects the branch, and every
 * branch ends by dismissing the dialog.
 */
package dialog.listeners;

import com.fennono.token.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.utils.AppUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final BottomDialog dialog;
    public final ConstraintLayout contentLayout;
    public final int index;

    public ShareClickListener(BottomDialog dialog, ConstraintLayout contentLayout, int index) {
        this.index = index;
        this.dialog = dialog;
        this.contentLayout = contentLayout;
    }

    public final void onClick(final View v) {
        BottomDialog dialog;
        ConstraintLayout layout;
        Bitmap bitmap;
        // Index 0 saves the capture with AppUtils.saveCropPicture. Indexes 1 to 3 share it through
        // a specific app, and 4 uses the system chooser. Any other index passes it to the handler.
        switch (this.index) {
            case 0:
                dialog = this.dialog;
                layout = this.contentLayout;
                dialog.dismiss();
                bitmap = AppUtils.captureView(layout);
                AppUtils.saveCropPicture(dialog.getContext(), bitmap);
                dialog.dismiss();
                return;
            case 1:
                dialog = this.dialog;
                layout = this.contentLayout;
                bitmap = AppUtils.captureView(layout);
                // The string arguments are the target app's package, its share activity and a web
                // share address prefix. The dialog's activity is passed so that shareSystemImage
                // can launch the share.
                CommonPresenter.getInstance()
                        .shareSystemImage(dialog.getActivity(), bitmap, "com.twitter.android",
                        "com.twitter.composer.ComposerActivity", "https://twitter.com/intent/tweet?url=");
                dialog.dismiss();
                return;
            case 2:
                dialog = this.dialog;
                layout = this.contentLayout;
                bitmap = AppUtils.captureView(layout);
                CommonPresenter.getInstance()
                        .shareSystemImage(dialog.getActivity(), bitmap, "com.facebook.katana",
                        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias",
                        "https://www.facebook.com/sharer/sharer.php?u=");
                dialog.dismiss();
                return;
            case 3:
                dialog = this.dialog;
                layout = this.contentLayout;
                bitmap = AppUtils.captureView(layout);
                CommonPresenter.getInstance()
                        .shareSystemImage(dialog.getActivity(), bitmap, "com.linkedin.android",
                        "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity",
                        "https://www.linkedin.com/shareArticle?mini=true&url=");
                dialog.dismiss();
                return;
            case 4:
                dialog = this.dialog;
                layout = this.contentLayout;
                bitmap = AppUtils.captureView(layout);
                // The activity supplies the ContentResolver for saving and also starts the
                // chooser.
                FragmentActivity activity = dialog.getActivity();
                String path;
                try {
                    String savedPath;
                    // From API 28 the image is written with AppUtils.saveImageToGallery. Older
                    // versions use MediaStore.Images.Media.insertImage with an empty title and
                    // description.
                    if (Build.VERSION.SDK_INT >= 28) {
                        savedPath = AppUtils.saveImageToGallery(activity.getContentResolver(), bitmap);
                    } else {
                        savedPath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "", "");
                    }
                    // Fall back to the media store when the first save gave no path
                    path = TextUtils.isEmpty(savedPath)
                            ? MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "", "")
                            : savedPath;
                } catch (Exception e) {
                    // Any exception while saving shows the share_fail toast and closes the dialog,
                    // so the chooser never opens without a saved image.
                    ToastUtils.showCenterToast(activity.getResources().getString(R.string.share_fail));
                    dialog.dismiss();
                    return;
                }

                // A null path means neither save attempt returned a location, and the same failure
                // toast is shown.
                if (path == null) {
                    ToastUtils.showCenterToast(activity.getResources().getString(R.string.share_fail));
                    dialog.dismiss();
                    return;
                }

                // The saved path is parsed into a Uri and attached as EXTRA_STREAM to an
                // ACTION_SEND intent typed image/jpeg.
                Uri uri = Uri.parse(path);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/jpeg");
                // If no app can handle the intent, nothing is started, but the dialog still closes
                // below.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(intent, ""));
                }

                dialog.dismiss();
                return;
            default:
                dialog = this.dialog;
                layout = this.contentLayout;
                dialog.dismiss();
                // This branch gives the handler the captured Bitmap itself as data, not a tag
                // string.
                DialogItemCallback handler = dialog.handler;
                if (handler != null) {
                    handler.onItemClicked(v, AppUtils.captureView(layout));
                }
                return;
        }
    }
}
