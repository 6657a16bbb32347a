/*
 * Lets the user file feedback: pick one of seven types from a popup anchored under the type label,
 * enter content, and optionally attach images. Two 0/1 flags in params drive the submit button's
 * look and whether submit goes ahead; their sum must reach 2. Submission goes through the
 * UserPresenter in one of two ways. With no images it calls saveFeedback directly with an empty
 * imgArrs. With images it first calls uploadImgBatch, and the uploadImgBatchView callback then
 * sends saveFeedback with the string it receives. saveFeedbackView ends the screen after a success
 * toast.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.R;
import app.text.StringHelper;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.user.UserContract;
import com.fennono.token.module.user.UserModel;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TextRubikView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.listeners.FeedbackTypeClickListener;
import app.ui.listeners.PermissionResultConsumer;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.WindowAlphaResetListener;

import com.fennono.token.utils.PermissionConfig;

public class FeedbackActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.FeedbackView {
    public static final int default_feedback_type;
    @BindView(R.id.contentEt)
    public EditText contentEt;
    @BindView(R.id.feedbackType)
    public TextView feedbackType;
    @BindView(R.id.imgAdd)
    public ImageView imgAdd;
    @BindView(R.id.imgCon)
    public LinearLayout imgCon;
    @BindView(R.id.pageNo)
    public TextRubikView pageNo;
    public View popupView;
    @BindView(R.id.submit)
    public TextRubikView submit;
    public PopupWindow typePopup;

    public int maxImageCount = 3;
    /**
     * Images chosen for upload; a non-empty list routes submit through the upload step first.
     */
    public ArrayList<LocalMedia> selectedImages = new ArrayList<>();
    /**
     * Holds the "type" and "content" flags as Integer values. Both are seeded with 0 in
     * initViewAndEvents and must stay present, since refreshSubmitButton unboxes them without a
     * null check.
     */
    public HashMap params = new HashMap();

    static {
        default_feedback_type = 0;
    }

    @Override // com.fennono.lib_common_ui.base.BaseActivity
    public final int getContentViewLayoutID() {
        return R.layout.act_feedback;
    }

    @Override // com.fennono.lib_common_ui.base.BaseActivity
    public final void initData() {
    }

    @Override // com.fennono.lib_common_ui.base.BaseActivity
    public final void initViewAndEvents() {
        this.mMultipleStateView.setFitsSystemWindows(false);
        Integer zero = 0;
        this.params.put("type", zero);
        this.params.put("content", zero);
        this.contentEt.addTextChangedListener(new SearchTextWatcher(this, 1));
        this.typePopup = new PopupWindow(this);
        this.popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_feedback, null);
        this.typePopup.setContentView(this.popupView);
        final TextView textView = (TextView) this.popupView.findViewById(R.id.textView);
        final TextView textView2 = (TextView) this.popupView.findViewById(R.id.textView2);
        final TextView textView3 = (TextView) this.popupView.findViewById(R.id.textView3);
        final TextView textView4 = (TextView) this.popupView.findViewById(R.id.textView4);
        final TextView textView5 = (TextView) this.popupView.findViewById(R.id.textView5);
        final TextView textView6 = (TextView) this.popupView.findViewById(R.id.textView6);
        final TextView textView7 = (TextView) this.popupView.findViewById(R.id.textView7);
        // Each option's listener gets the six other options, then the option itself, then its
        // index from 0 to 6. The list of others is textView2 to textView7 with textView put in the
        // clicked option's slot.
        textView.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView5, textView6, textView7, textView, 0));
        textView2.setOnClickListener(new FeedbackTypeClickListener(this, textView, textView3, textView4, textView5, textView6, textView7, textView2, 1));
        textView3.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView, textView4, textView5, textView6, textView7, textView3, 2));
        textView4.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView, textView5, textView6, textView7, textView4, 3));
        textView5.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView, textView6, textView7, textView5, 4));
        textView6.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView5, textView, textView7, textView6, 5));
        textView7.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView5, textView6, textView, textView7, 6));
        // Being outside-touchable and focusable lets a tap outside close the popup; the background
        // is a fully transparent ColorDrawable.
        this.typePopup.setOutsideTouchable(true);
        this.typePopup.setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        this.typePopup.setBackgroundDrawable(colorDrawable);
    }

    /**
     * Greys out the six views passed in, sets the type label to the field text colour and closes
     * the popup; the option not passed in is left for the caller to style.
     */
    public final void resetTypeColors(TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.feedbackType.setTextColor(ContextCompat.getColor(this, R.color.text_field));
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        textView2.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        textView3.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        textView4.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        textView5.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        textView6.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        this.typePopup.dismiss();
    }

    // Submitting is enabled only once both a type and content are set
    public final int refreshSubmitButton() {
        // Example: type 1 and content 0 sum to 1, which gives the dimmed background; both at 1 sum
        // to 2 and switch to the main style. The sum is also returned so submit can test it.
        int intValue = ((Integer) this.params.get("type")).intValue() + ((Integer) this.params.get("content")).intValue();
        if (intValue == 2) {
            this.submit.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_100_main_style_color));
        } else {
            this.submit.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_100_454421a5));
        }
        return intValue;
    }

    @OnClick({R.id.imgAdd, R.id.feedbackType, R.id.submit})
    public void onClickView(View view) {
        int id = view.getId();
        if (id != R.id.feedbackType) {
            if (id != R.id.imgAdd) {
                // refreshSubmitButton runs here too, so the button look is refreshed on every
                // submit tap; a sum below 2 ignores the tap without any message.
                if (id == R.id.submit && refreshSubmitButton() >= 2) {
                    // The text is checked again even when the content flag is set; empty text
                    // shows a toast instead of sending.
                    if (!TextUtils.isEmpty(this.contentEt.getText().toString())) {
                        ArrayList<LocalMedia> arrayList = this.selectedImages;
                        if (arrayList == null || arrayList.size() <= 0) {
                            // No images: send immediately with an empty imgArrs value.
                            HashMap feedback = StringHelper.createParamMap("imgArrs", "");
                            feedback.put("feedbackType", this.feedbackType.getText().toString());
                            feedback.put("content", this.contentEt.getText().toString());
                            feedback.put("email", TICoinApplication.getUserBean().email);
                            ((UserPresenter) this.mPresenter).saveFeedback(feedback);
                            return;
                        }
                        ArrayList<String> arrayList2 = new ArrayList<>();
                        Iterator<LocalMedia> it = this.selectedImages.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(AppUtils.getMediaPath(it.next()));
                        }
                        // With images, each one's path is collected and the paths are uploaded as
                        // a batch; submission resumes in uploadImgBatchView.
                        showLoadingDialog();
                        ((UserPresenter) this.mPresenter).uploadImgBatch(arrayList2);
                        return;
                    }
                    ToastUtils.showCenterToast(getResources().getString(R.string.null_advice));
                }
            } else {
                String[] permissions = PermissionConfig.PERMISSIONS;
                // The permission result goes to PermissionResultConsumer; a failed request only
                // prints its stack trace.
                new RxPermissions(this).request(permissions).subscribe(new PermissionResultConsumer(this, 1), Throwable::printStackTrace);
            }
        } else {
            int[] iArr = new int[2];
            this.feedbackType.getLocationOnScreen(iArr);
            PopupWindow popupWindow = this.typePopup;
            TextView textView = this.feedbackType;
            // The popup's right edge lines up with the screen's right edge, and its top sits 6dp
            // above the label's bottom. Example: a 1080px screen, a 600px popup, a label top of
            // 300px, a height of 90px and density 3 give x = 480 and y = 300 + 90 - 18 = 372.
            // Gravity 0 makes these offsets from the top-left.
            int screenWidth = DisplayUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.feedback_popup_width);
            int i = iArr[1];
            popupWindow.showAtLocation(textView, 0, screenWidth, i + this.feedbackType.getHeight() + (-DisplayUtils.dip2px(6.0f)));
            this.typePopup.update();
            // setOnDismissListener replaces any earlier listener, so reopening the popup does not
            // stack them.
            this.typePopup.setOnDismissListener(new WindowAlphaResetListener(this, 1));
        }
    }

    /**
     * Success callback: shows a toast and closes the screen.
     */
    @Override // com.fennono.token.module.user.UserContract.FeedbackView
    public final void saveFeedbackView() {
        ToastUtils.showCenterToast(getResources().getString(R.string.success_submit));
        finish();
    }

    /**
     * Called with the upload result, which becomes imgArrs. Type and content are read again at
     * this point, so any edits made while the upload ran are what gets sent.
     */
    @Override // com.fennono.token.module.user.UserContract.FeedbackView
    public final void uploadImgBatchView(String str) {
        HashMap feedback = StringHelper.createParamMap("imgArrs", str);
        feedback.put("feedbackType", this.feedbackType.getText().toString());
        feedback.put("content", this.contentEt.getText().toString());
        feedback.put("email", TICoinApplication.getUserBean().email);
        ((UserPresenter) this.mPresenter).saveFeedback(feedback);
    }
}
