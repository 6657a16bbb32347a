/*
 * Shows one of nine bottom-sheet layouts, picked by the static type 0 to 9 (types 1 and 3 share
 * one layout), from a single shared instance. Callers get that instance through getInstance, which
 * clears the static title and subtitle and records type. They then set title, subtitle, bitmaps,
 * imageUrl or source before showing it. onCreateView reads these to inflate the layout and attach
 * BottomDialogClickListener, ShareClickListener or ImageToggleClickListener objects, each tagged
 * with an integer code. onStart then places and sizes the window for the same type, and show
 * detaches the fragment before adding it again.
 */
package com.fennono.token.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.token.R;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

import dialog.listeners.BottomDialogClickListener;
import dialog.listeners.DialogItemCallback;
import dialog.listeners.ImageToggleClickListener;
import dialog.listeners.ShareClickListener;
import dialog.listeners.ViewClickCallback;

import app.core.AppConfig;
import com.fennono.lib_base.utils.Logger;

import java.util.Objects;

public class BottomDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so every BottomDialog shares one title and one subtitle; getInstance clears both, so
     * they must be assigned after getInstance and before the view is created, where types 0, 2 and
     * 5 copy title and type 0 copies subtitle into text views.
     */
    public static String title, subtitle;
    /**
     * Created lazily by getInstance and never set back to null in this class, so its non-static
     * fields carry over between showings unless reset, as type 8 does for step and selected.
     */
    public static BottomDialog instance;
    /**
     * Chooses both the layout in onCreateView and the window sizing in onStart; a value outside 0
     * to 9 makes onCreateView log and return no view.
     */
    public static int type;
    /**
     * Four selection flags, one for each picture in the type 8 layout; the constructor and type 8
     * both start them with only the first flag set.
     */
    public boolean[] selected;
    public int step = 1;
    public ViewClickCallback callback;
    public DialogItemCallback handler;
    /**
     * Pictures for the share layouts: type 7 shows bitmap when source is not 0, and type 8 puts
     * all four into its left, middle-left, middle-right and right image views, skipping any that
     * are null.
     */
    public Bitmap bitmap, secondBitmap, thirdBitmap, fourthBitmap;
    /**
     * Text encoded into the QR code of the type 7 layout.
     */
    public String imageUrl;
    /**
     * In type 7, 0 makes the preview a capture of the host activity's window, and any other value
     * uses bitmap.
     */
    public int source;

    public BottomDialog() {
        selected = new boolean[]{true, false, false, false};
    }

    /**
     * Returns the same object after the first call whatever type is passed, so each call only
     * replaces type and wipes the text left by the previous dialog.
     */
    public static BottomDialog getInstance(int type) {
        title = "";
        subtitle = "";
        BottomDialog.type = type;
        if (instance == null) instance = new BottomDialog();
        return instance;
    }

    /**
     * Wires the cancel and confirm buttons with codes 7 and 8 for both type 4 and type 9; each
     * layout must contain tv_cancel_revert and tv_ok_revert, or findViewById returns null and
     * setOnClickListener throws.
     */
    public final void setupButtons(View parent) {
        TextView cancel = parent.findViewById(R.id.tv_cancel_revert);
        cancel.setOnClickListener(new BottomDialogClickListener(this, 7));
        View ok = parent.findViewById(R.id.tv_ok_revert);
        ok.setOnClickListener(new BottomDialogClickListener(this, 8));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, and
        // DialogFragment only sets it after onCreateView returns, so this has to come first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root;
        // Each branch inflates a fresh root, so views and listeners added below never pile up
        // across showings of the shared instance.
        switch (type) {
            case 0:
                // bottom dialog tips
                root = inflater.inflate(R.layout.dialog_bottom_tips, container, false);

                // The three rows of the tips layout get codes 4, 5 and 6; the second row also
                // shows title and the third shows subtitle.
                View cancelWallet = root.findViewById(R.id.tv_create_new_wallet);
                cancelWallet.setOnClickListener(new BottomDialogClickListener(this, 4));
                TextView titleWallet = root.findViewById(R.id.tv_export_private_wallet);
                titleWallet.setText(title);
                titleWallet.setOnClickListener(new BottomDialogClickListener(this, 5));
                TextView okWallet = root.findViewById(R.id.tv_reminder);
                okWallet.setText(subtitle);
                okWallet.setOnClickListener(new BottomDialogClickListener(this, 6));
                break;
            case 1:
            case 3:
                // Types 1 and 3 share the report layout and attach no click listeners here.
                root = inflater.inflate(R.layout.dialog_bottom_report_page, container, false);
                ConstraintLayout wrapperX = root.findViewById(R.id.cl_sharing);
                ViewGroup.LayoutParams paramsX = wrapperX.getLayoutParams();
                // Width is the screen height less 154 dp, divided by 1.87 and truncated; for
                // example, a 2000 px screen where dip2px(154) gives 462 yields (2000 - 462) / 1.87
                // = 822.4, so 822 px.
                int min = (int) ((DisplayUtils.getScreenHeight(getContext()) - DisplayUtils.dip2px(154.0F)) / 1.87);
                paramsX.width = min;
                String url = "https://cdn.example/bulletinCover/评级报告.001.jpeg?x-oss-process=image/resize,w_900,h_686,m_lfit";
                SimpleDraweeView portrait = root.findViewById(R.id.sdv_portrait);
                ImageLoader.load(portrait, url);

                LinearLayout tagPool = root.findViewById(R.id.ll_tag_pool);
                // Adds two tag rows, each inflated without a parent and labelled DeFi; the pool
                // starts empty because root is newly inflated.
                for (int i = 0; i < 2; i++) {
                    ConstraintLayout tagLine = (ConstraintLayout) View.inflate(getContext(), R.layout.item_term_flash, null);
                    TagTextRubikView tag = tagLine.findViewById(R.id.tt_rv_tag);
                    tag.setText("DeFi");
                    tagPool.addView(tagLine);
                }
                break;
            case 2:
                // In the delete prompt the two rows get codes 2 and 3, and the second row shows
                // title.
                root = inflater.inflate(R.layout.dialog_bottom_delete_page, container, false);
                View cancel1 = root.findViewById(R.id.tv_create_new_wallet);
                cancel1.setOnClickListener(new BottomDialogClickListener(this, 2));
                TextView title1 = root.findViewById(R.id.tv_export_private_wallet);
                title1.setText(title);
                title1.setOnClickListener(new BottomDialogClickListener(this, 3));
                break;
            case 4:
                root = inflater.inflate(R.layout.dialog_revert_confirm, container, false);
                setupButtons(root);
                break;
            case 5:
                // tv_ok_revert gets code 16 and tv_cancel_revert gets code 17, and title goes into
                // the text view between them.
                root = inflater.inflate(R.layout.dialog_bottom_delete_tips, container, false);
                View cancel2 = root.findViewById(R.id.tv_ok_revert);
                cancel2.setOnClickListener(new BottomDialogClickListener(this, 16));
                TextView title2 = root.findViewById(R.id.tv_export_private_wallet);
                title2.setText(title);
                View ok2 = root.findViewById(R.id.tv_cancel_revert);
                ok2.setOnClickListener(new BottomDialogClickListener(this, 17));
                break;
            case 6:
                // bottom dialog choose wallet
                root = inflater.inflate(R.layout.dialog_bottom_dialog_choose_wallet, container, false);

                TextView getTitle = root.findViewById(R.id.tv_export_private_wallet);
                // A Chinese UI gets a smaller, recoloured first option, and the check below gives
                // the second option the same styling under US English; any other language keeps
                // the layout's own styling for both.
                if (MultiLanguageUtil.isChineseLanguage(getContext())) {
                    getTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.getDpByDimen(R.dimen.sp_10));
                    getTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1A1A1A_87FFFFFF));
                }
                // Codes 0 and 1 go to the two wallet choices.
                getTitle.setOnClickListener(new BottomDialogClickListener(this, 0));
                TextView cancelChooseWallet = root.findViewById(R.id.tv_reminder);
                if (MultiLanguageUtil.isUsLanguage(getContext())) {
                    cancelChooseWallet.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.getDpByDimen(R.dimen.sp_10));
                    cancelChooseWallet.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1A1A1A_87FFFFFF));
                }
                cancelChooseWallet.setOnClickListener(new BottomDialogClickListener(this, 1));
                break;
            case 7:
                root = inflater.inflate(R.layout.dialog_rubik_share, container, false);
                ConstraintLayout go = root.findViewById(com.google.android.material.R.id.container);
                // The share container's height is the screen height less 169 dp.
                go.getLayoutParams().height = DisplayUtils.getScreenHeight() - DisplayUtils.dip2px(169.0F);

                ConstraintLayout people = root.findViewById(R.id.cl_sharing);
                ImageView logo = root.findViewById(R.id.iv_logo_appearance);
                ImageView qrCode = root.findViewById(R.id.iv_download_qr_code);
                View wrap = root.findViewById(com.google.android.material.R.id.wrap);
                ViewGroup.LayoutParams organization = wrap.getLayoutParams();
                // Preview height is getRateByHW times the screen width less 144 dp; with a ratio
                // of 2.0, a width of 1080 px and dip2px(144) of 432, that is 2.0 * 648 = 1296 px
                // for the logo view, and the wrap view adds dip2px(125) on top.
                int height = (int) (DisplayUtils.getRateByHW() * (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(144.0F)));
                organization.height = height + DisplayUtils.dip2px(125.0F);
                ViewGroup.LayoutParams logener = logo.getLayoutParams();
                logener.height = height;
                Bitmap bytemy = AppUtils.createQrCode(imageUrl);
                qrCode.setImageBitmap(bytemy);
                // either a capture of the current screen or the supplied bitmap
                Bitmap screenshot;
                if (source == 0) {
                    // Captures the host activity's decor view, which is the screen behind the
                    // dialog and not the dialog's own window; getContext must be an Activity, or
                    // the cast throws.
                    screenshot = AppUtils.captureView(((Activity) getContext()).getWindow().getDecorView());
                } else {
                    screenshot = bitmap == null ? null : bitmap;
                }

                // With no screenshot, the logo view keeps whatever image the layout gives it.
                if (screenshot != null) logo.setImageBitmap(screenshot);

                // Save, Telegram, Instagram, Twitter, WeChat and Weibo get codes 10 to 15 in that
                // order; Facebook instead gets a ShareClickListener with code 5 and the cl_sharing
                // layout.
                View save = root.findViewById(R.id.tv_save);
                save.setOnClickListener(new BottomDialogClickListener(this, 10));
                View telegram = root.findViewById(R.id.tv_share_tg);
                telegram.setOnClickListener(new BottomDialogClickListener(this, 11));
                View facebook = root.findViewById(R.id.tv_share_fb);
                facebook.setOnClickListener(new ShareClickListener(this, people, 5));
                View instagram = root.findViewById(R.id.tv_share_ins);
                instagram.setOnClickListener(new BottomDialogClickListener(this, 12));
                View twitter = root.findViewById(R.id.tv_share_tw);
                twitter.setOnClickListener(new BottomDialogClickListener(this, 13));
                View wechat = root.findViewById(R.id.tv_share_wx);
                wechat.setOnClickListener(new BottomDialogClickListener(this, 14));
                View weibo = root.findViewById(R.id.tv_share_wb);
                weibo.setOnClickListener(new BottomDialogClickListener(this, 15));
                break;
            case 8:
                root = inflater.inflate(R.layout.dialog_share_rubik_app_download, container, false);
                // Reset here because the shared instance would otherwise keep the step and
                // selection from an earlier showing.
                step = 1;
                selected = new boolean[]{true, false, false, false};
                ConstraintLayout down = root.findViewById(com.google.android.material.R.id.container);
                // One height, the screen height less 296 dp, is used for both the container and
                // the wrap view; a 2000 px screen where dip2px(296) gives 888 sets both to 1112
                // px.
                int dip2px = DisplayUtils.getScreenHeight() - DisplayUtils.dip2px(296.0F);
                down.getLayoutParams().height = dip2px;
                View qx = root.findViewById(com.google.android.material.R.id.wrap);
                ViewGroup.LayoutParams layoutParams = qx.getLayoutParams();
                layoutParams.height = dip2px;
                ConstraintLayout cl_sharing = root.findViewById(R.id.cl_sharing);
                ImageView pictureLeft = root.findViewById(R.id.iv_picture_left);
                ImageView prepareSiteCategory1 = root.findViewById(R.id.iv_picture_midl);
                ImageView prepareSiteCategory2 = root.findViewById(R.id.iv_picture_midr);
                ImageView pictureRight = root.findViewById(R.id.iv_picture_right);
                ImageView selectLeft = root.findViewById(R.id.iv_picture_left_check);
                ImageView arrow = root.findViewById(R.id.iv_picture_midl_check);
                ImageView select2 = root.findViewById(R.id.iv_picture_midr_check);
                ImageView prepareSkySwoopGroup3 = root.findViewById(R.id.iv_picture_right_check);
                ImageView product6 = root.findViewById(R.id.iv_download_qr_code);
                // This QR code always encodes AppConfig.downloadUrl, not imageUrl.
                Bitmap downQc = AppUtils.createQrCode(AppConfig.downloadUrl);
                product6.setImageBitmap(downQc);
                // A null bitmap leaves that slot's picture as the layout defines it.
                if (bitmap != null) pictureLeft.setImageBitmap(bitmap);
                if (secondBitmap != null) prepareSiteCategory1.setImageBitmap(secondBitmap);
                if (thirdBitmap != null) prepareSiteCategory2.setImageBitmap(thirdBitmap);
                if (fourthBitmap != null) pictureRight.setImageBitmap(fourthBitmap);
                // 设置切换点击事件
                View select_left = root.findViewById(R.id.ll_evolve_recycler);
                // Each tap area is paired with one picture and its check mark; indexes 0 to 3
                // follow the same left-to-right order as the four bitmaps and the four selected
                // flags.
                select_left.setOnClickListener(new ImageToggleClickListener(this, pictureLeft, selectLeft, 0));
                View select_midl = root.findViewById(R.id.ll_pay_container);
                select_midl.setOnClickListener(new ImageToggleClickListener(this, prepareSiteCategory1, arrow, 1));
                View select_midr = root.findViewById(R.id.ll_sign_container);
                select_midr.setOnClickListener(new ImageToggleClickListener(this, prepareSiteCategory2, select2, 2));
                View select_right = root.findViewById(R.id.ll_picture_right_eject);
                select_right.setOnClickListener(new ImageToggleClickListener(this, pictureRight, prepareSkySwoopGroup3, 3));
                View ok = root.findViewById(R.id.tv_not_binding);
                // tv_not_binding gets code 9.
                ok.setOnClickListener(new BottomDialogClickListener(this, 9));
                View facebookRubikDownload = root.findViewById(R.id.tv_share_fb);
                // The five share buttons pass cl_sharing with codes 0 to 4, separate from the code
                // 5 that Facebook uses in type 7.
                facebookRubikDownload.setOnClickListener(new ShareClickListener(this, cl_sharing, 0));
                View instagramRubikDownload = root.findViewById(R.id.tv_share_ins);
                instagramRubikDownload.setOnClickListener(new ShareClickListener(this, cl_sharing, 1));
                View twitterRubikDownload = root.findViewById(R.id.tv_share_tw);
                twitterRubikDownload.setOnClickListener(new ShareClickListener(this, cl_sharing, 2));
                View wechatRubikDownload = root.findViewById(R.id.tv_share_wx);
                wechatRubikDownload.setOnClickListener(new ShareClickListener(this, cl_sharing, 3));
                View weiboRubikDownload = root.findViewById(R.id.tv_share_wb);
                weiboRubikDownload.setOnClickListener(new ShareClickListener(this, cl_sharing, 4));
                break;
            case 9:
                root = inflater.inflate(R.layout.dialog_share_rubik_download, container, false);
                setupButtons(root);
                break;
            default:
                // Unknown types log and return null, so the dialog opens with no content view.
                Logger.log("BottomDialog can't get any view");
                return null;
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Stops with an exception when the fragment has no dialog, before its window is read.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Type 7 fills the screen, type 8 spans the width and wraps its height, and every other
        // type spans the width and keeps the window's existing height; all are anchored to the
        // bottom.
        switch (type) {
            case 7:
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case 8:
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            default:
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes((WindowManager.LayoutParams) params);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.DialogSlide);
    }

    /**
     * Removes this fragment from the manager before showing it again.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Detaches the shared instance if a previous show left it attached, before super.show adds
        // it again; any exception, such as a commit after the activity saved its state, is printed
        // and swallowed, and the dialog simply does not appear.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
