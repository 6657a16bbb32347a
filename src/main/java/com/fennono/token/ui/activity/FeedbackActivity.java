package com.fennono.token.ui.activity;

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

/**
 * Feedback form with a type chosen from a popup and free-text content. Feedback is sent directly,
 * or after an image upload when images are selected.
 */
public class FeedbackActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.FeedbackView {
    public static final int default_feedback_type;
    @BindView(2131231001)
    public EditText contentEt;
    @BindView(2131231124)
    public TextView feedbackType;
    @BindView(2131231260)
    public ImageView imgAdd;
    @BindView(2131231262)
    public LinearLayout imgCon;
    @BindView(2131231548)
    public TextRubikView pageNo;
    public View popupView;
    @BindView(2131231804)
    public TextRubikView submit;
    public PopupWindow typePopup;

    public int maxImageCount = 3;
    public ArrayList<LocalMedia> selectedImages = new ArrayList<>();
    public HashMap params = new HashMap();

    static {
        default_feedback_type = 0;
    }

    @Override // com.fennono.lib_common_ui.base.BaseActivity
    public final int getContentViewLayoutID() {
        return 2131427371;
    }

    @Override // com.fennono.lib_common_ui.base.BaseActivity
    public final void initData() {
    }

    @Override // com.fennono.lib_common_ui.base.BaseActivity
    public final void initViewAndEvents() {
        this.mMultipleStateView.setFitsSystemWindows(false);
        // "type" and "content" act as 0/1 flags. Both start at 0, so submit starts in its disabled
        // look.
        Integer zero = 0;
        this.params.put("type", zero);
        this.params.put("content", zero);
        this.contentEt.addTextChangedListener(new SearchTextWatcher(this, 1));
        this.typePopup = new PopupWindow(this);
        this.popupView = LayoutInflater.from(this).inflate(2131427573, null);
        this.typePopup.setContentView(this.popupView);
        final TextView textView = (TextView) this.popupView.findViewById(2131231896);
        final TextView textView2 = (TextView) this.popupView.findViewById(2131231897);
        final TextView textView3 = (TextView) this.popupView.findViewById(2131231898);
        final TextView textView4 = (TextView) this.popupView.findViewById(2131231899);
        final TextView textView5 = (TextView) this.popupView.findViewById(2131231900);
        final TextView textView6 = (TextView) this.popupView.findViewById(2131231901);
        final TextView textView7 = (TextView) this.popupView.findViewById(2131231902);
        // Each listener receives the six other options, with the clicked view's slot taken by
        // textView. It then gets the clicked view itself and its index, 0 to 6.
        textView.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView5, textView6, textView7, textView, 0));
        textView2.setOnClickListener(new FeedbackTypeClickListener(this, textView, textView3, textView4, textView5, textView6, textView7, textView2, 1));
        textView3.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView, textView4, textView5, textView6, textView7, textView3, 2));
        textView4.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView, textView5, textView6, textView7, textView4, 3));
        textView5.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView, textView6, textView7, textView5, 4));
        textView6.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView5, textView, textView7, textView6, 5));
        textView7.setOnClickListener(new FeedbackTypeClickListener(this, textView2, textView3, textView4, textView5, textView6, textView, textView7, 6));
        // A tap outside closes the popup. A non-null background, here transparent color 0, is what
        // PopupWindow needs on older Android for outside-touch dismissal.
        this.typePopup.setOutsideTouchable(true);
        this.typePopup.setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        this.typePopup.setBackgroundDrawable(colorDrawable);
    }

    /**
     * Restores the field colour and sets all six given options to one shared colour, then closes
     * the popup.
     */
    public final void resetTypeColors(TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.feedbackType.setTextColor(ContextCompat.getColor(this, 2131034224));
        textView.setTextColor(ContextCompat.getColor(this, 2131034371));
        textView2.setTextColor(ContextCompat.getColor(this, 2131034371));
        textView3.setTextColor(ContextCompat.getColor(this, 2131034371));
        textView4.setTextColor(ContextCompat.getColor(this, 2131034371));
        textView5.setTextColor(ContextCompat.getColor(this, 2131034371));
        textView6.setTextColor(ContextCompat.getColor(this, 2131034371));
        this.typePopup.dismiss();
    }

    // Submitting is enabled only once both a type and content are set
    public final int refreshSubmitButton() {
        // The flags are summed, which assumes each is 0 or 1. For example, type 1 plus content 0
        // gives 1 and the disabled drawable.
        int intValue = ((Integer) this.params.get("type")).intValue() + ((Integer) this.params.get("content")).intValue();
        if (intValue == 2) {
            this.submit.setBackground(ContextCompat.getDrawable(this, 2131165542));
        } else {
            this.submit.setBackground(ContextCompat.getDrawable(this, 2131165519));
        }
        return intValue;
    }

    @OnClick({2131231260, 2131231124, 2131231804})
    public void onClickView(View view) {
        int id = view.getId();
        if (id != 2131231124) {
            if (id != 2131231260) {
                // Submit does nothing until both flags are set. The text is still checked here,
                // and a toast is shown if it is empty.
                if (id == 2131231804 && refreshSubmitButton() >= 2) {
                    if (!TextUtils.isEmpty(this.contentEt.getText().toString())) {
                        ArrayList<LocalMedia> arrayList = this.selectedImages;
                        // With no images, imgArrs is sent as "". Otherwise the images are uploaded
                        // first, and uploadImgBatchView sends the feedback.
                        if (arrayList == null || arrayList.size() <= 0) {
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
                        // The loading dialog is shown only on the upload path.
                        showLoadingDialog();
                        ((UserPresenter) this.mPresenter).uploadImgBatch(arrayList2);
                        return;
                    }
                    ToastUtils.showCenterToast(getResources().getString(2131755484));
                }
            } else {
                String[] permissions = PermissionConfig.PERMISSIONS;
                // Adding an image first goes through a permission request. The listener receives
                // the result.
                new RxPermissions(this).request(permissions).subscribe(new PermissionResultConsumer(this, 1), Throwable::printStackTrace);
            }
        } else {
            int[] iArr = new int[2];
            this.feedbackType.getLocationOnScreen(iArr);
            PopupWindow popupWindow = this.typePopup;
            TextView textView = this.feedbackType;
            // Gravity 0 means x and y count from the screen's top-left. x is the screen width
            // minus a fixed inset. y is the field's bottom edge pulled up by 6dp, e.g. top 400px,
            // height 120px, 6dp at 3x density is 18px, giving 502.
            int screenWidth = DisplayUtils.getScreenWidth() - getResources().getDimensionPixelOffset(2131099804);
            int i = iArr[1];
            popupWindow.showAtLocation(textView, 0, screenWidth, i + this.feedbackType.getHeight() + (-DisplayUtils.dip2px(6.0f)));
            this.typePopup.update();
            this.typePopup.setOnDismissListener(new WindowAlphaResetListener(this, 1));
        }
    }

    @Override // com.fennono.token.module.user.UserContract.FeedbackView
    public final void saveFeedbackView() {
        // On success a toast is shown and the form closes.
        ToastUtils.showCenterToast(getResources().getString(2131755683));
        finish();
    }

    @Override // com.fennono.token.module.user.UserContract.FeedbackView
    public final void uploadImgBatchView(String str) {
        // str is the upload result, sent as imgArrs together with the current type, text and user
        // email.
        HashMap feedback = StringHelper.createParamMap("imgArrs", str);
        feedback.put("feedbackType", this.feedbackType.getText().toString());
        feedback.put("content", this.contentEt.getText().toString());
        feedback.put("email", TICoinApplication.getUserBean().email);
        ((UserPresenter) this.mPresenter).saveFeedback(feedback);
    }
}
