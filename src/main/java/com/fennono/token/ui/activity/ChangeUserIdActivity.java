/*
 * Lets the user change their tid. A three-value state (checking, success, fail) controls the check
 * button. A tap while checking validates the text locally and then asks the presenter to checkTid.
 * The presenter answers through checkTidSuccessView or checkTidErrorView, which swap the success
 * and fail icons and the button background. updateTidView stores the trimmed id in the shared user
 * bean, posts "UPDATE_USER", and closes the screen.
 */
package com.fennono.token.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.user.UserContract;
import com.fennono.token.module.user.UserModel;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import com.fennono.lib_common_ui.base.EventMessage;

import app.ui.listeners.ChangeUserIdTitleBarListener;
import app.ui.listeners.SearchTextWatcher;

public class ChangeUserIdActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.ChangeUserIdView {

    private static final int STATE_CHECKING = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_FAIL = 2;

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.userId)
    public EditText userId;
    @BindView(R.id.iconSuccess)
    public ImageView iconSuccess;
    @BindView(R.id.iconFail)
    public ImageView iconFail;
    @BindView(R.id.check)
    public TextRubikView check;
    /**
     * Starts at checking. Within this file it only moves to success or fail; the field is public,
     * so only outside code can return it to checking.
     */
    public int state = STATE_CHECKING;

    @OnClick({R.id.eye1, R.id.check})
    public void onClickView(View v) {
        switch (v.getId()) {
            // clear icon
            case R.id.eye1:
                userId.setText("");
                break;
            case R.id.check:
                String userIdString = userId.getText().toString().trim();
                // Taps are ignored once a result is shown or when the trimmed text is empty.
                if (state != STATE_CHECKING || TextUtils.isEmpty(userIdString)) {
                    break;
                }
                // Ids shorter than 5 characters are rejected without a request; for example "abcd"
                // (length 4) is marked invalid at once.
                if (userIdString.length() < 5) {
                    markIdInvalid();
                    break;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("tid", userIdString);
                mPresenter.checkTid(params);
                break;
        }
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_change_user_id;
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        titleBar.setOnTitleBarClick(new ChangeUserIdTitleBarListener(this));

        // The watcher receives this activity and index 0 and can read the public state field.
        userId.addTextChangedListener(new SearchTextWatcher(this, 0));
    }

    @Override
    public final void initData() {
        userId.setText(TICoinApplication.getUserBean().getTid());
    }

    @Override
    public final void updateTidView() {
        TICoinApplication.getUserBean().tid = userId.getText().toString().trim();
        EventBus.getDefault().post(new EventMessage("UPDATE_USER"));
        finish();
    }

    @Override
    public final void checkTidErrorView() {
        markIdInvalid();
    }

    @Override
    public final void checkTidSuccessView() {
        // The guard turns repeated success callbacks into no-ops, so the icons and background are
        // set only once.
        if (state != STATE_SUCCESS) {
            state = STATE_SUCCESS;
            iconSuccess.setVisibility(View.VISIBLE);
            iconFail.setVisibility(View.GONE);
            check.setBackground(ContextCompat.getDrawable(context, R.drawable.right_button));
            // The label is cleared so only the result background shows on the button.
            check.setText("");
        }
    }

    public final void markIdInvalid() {
        // Already failed means the icons and background are set, so the work is not repeated.
        if (state == STATE_FAIL) {
            return;
        }
        state = STATE_FAIL;
        iconSuccess.setVisibility(View.GONE);
        iconFail.setVisibility(View.VISIBLE);
        check.setBackground(ContextCompat.getDrawable(context, R.drawable.error_button));
        check.setText("");
    }


}
