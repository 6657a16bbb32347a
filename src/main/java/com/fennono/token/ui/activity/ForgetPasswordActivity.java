/*
 * Resets a password from an email, an emailed code and a new password. fieldValidity holds one
 * integer per field, starting at 0, and updateRegisterButton sums them, treating 3 as all three
 * fields valid. onClickView either requests a code or submits the reset to the presenter.
 * sendCodeView starts the countdown through countdownHandler, which calls tickCountdown once a
 * second. forgetPswView stores the new session, marks the user logged in, posts EXIT_LOGIN, and
 * closes both LoginActivity and this screen.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.utils.VibrateUtils;
import app.text.StringHelper;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.CommonUtil;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.dto.UserDTO;
import com.fennono.token.module.login.LoginContract;
import com.fennono.token.module.login.LoginModel;
import com.fennono.token.module.login.LoginPresenter;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import com.fennono.lib_common_ui.base.EventMessage;

import app.ui.listeners.PasswordEyeFocusListener;
import app.ui.listeners.ForgetPasswordTextWatcher;

import app.callback.CountdownCallback;

import app.callback.CountdownHandler;

public class ForgetPasswordActivity
        extends BaseActivity<LoginPresenter, LoginModel>
        implements LoginContract.ForgetPasswordView , CountdownCallback {
    @BindView(R.id.username) public EditText username;
    @BindView(R.id.edit_password) public EditText password;
    @BindView(R.id.btn_eye) public ImageView eye;
    @BindView(R.id.btn_register) public TextRubikView register;
    @BindView(R.id.edit_code) public EditText code;
    @BindView(R.id.get_code) public TextView getCode;
    /**
     * Toggled by btn_eye; true shows the password as plain text.
     */
    public boolean passwordVisible = false;
    /**
     * 60 means idle. Any other value means a countdown is running: get_code taps are ignored and
     * onResume restarts the ticks.
     */
    public int countdown = 60;
    /**
     * Keys username, code and password must be put in before updateRegisterButton runs, or get
     * returns null and unboxing throws NullPointerException.
     */
    public HashMap<String, Integer> fieldValidity = new HashMap<>();
    /**
     * Delivers message 0 back to tickCountdown; the same what-code is removed in onPause.
     */
    public CountdownHandler countdownHandler = new CountdownHandler(this);


    /**
     * Called once per message from countdownHandler. The label counts down only while this activity
     * is on top. For example, the first tick leaves countdown at 59 and shows the get_code text
     * followed by "(59)".
     */
    @Override public final void tickCountdown() {
        countdown--;
        boolean isTopActivity = ActivityUtils.get().isTopActivity(ForgetPasswordActivity.this);
        if (isTopActivity) {
            getCode.setText(
                    getResources().getString(R.string.get_code) + "(" + countdown + ")");
            getCode.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
        }
        // Reschedules message 0 while time remains, giving one-second steps. Reaching 0
        // restores the label and resets countdown to 60, which re-enables get_code.
        if (countdown > 0) {
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            getCode.setText(getResources().getString(R.string.get_code));
            getCode.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryAccent));
            countdown = 60;
        }
    }

    @Override public final void forgetPswView(UserDTO data) {
        // The session id goes to the network layer for the current process and into MMKV under
        // SESSION_ID. USERNAME falls back to "" when data.user is null.
        NetWorkHelper.setSessionId(data.sessionId);
        MMKV.defaultMMKV().encode("SESSION_ID", data.sessionId);
        MMKV.defaultMMKV().encode("USERNAME", data.user != null ? data.user.email : "");
        TICoinApplication.user = data.user;
        TICoinApplication.loggedIn = true;
        // Posts EXIT_LOGIN before finishing LoginActivity and then this activity.
        EventBus.getDefault().post(new EventMessage("EXIT_LOGIN"));
        ActivityUtils.get().finish(LoginActivity.class);
        finish();
    }

    @Override public final void sendCodeView() {
        // Sent with no delay, so the first tick runs at once and drops countdown from 60 to 59,
        // locking get_code.
        countdownHandler.sendEmptyMessage(0);
    }

    public final int updateRegisterButton() {
        // For example, username 1, code 1 and password 0 sum to 2. The button keeps the default
        // background, and a register tap returns early.
        int total = (Integer) fieldValidity.get("username") +
                (Integer) fieldValidity.get("code") + (Integer) fieldValidity.get("password");
        if (total == 3) {
            register.setBackground(ContextCompat.getDrawable(this, R.drawable.button_created_normal));
        } else {
            register.setBackground(ContextCompat.getDrawable(this, R.drawable.button_default));
        }
        return total;
    }


    @Override public final int getContentViewLayoutID() {
        return R.layout.act_forget_password;
    }

    @Override public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        fieldValidity.put("username", 0);
        fieldValidity.put("code", 0);
        fieldValidity.put("password", 0);
        password.setOnFocusChangeListener(new PasswordEyeFocusListener(this, 0));
        username.addTextChangedListener(new ForgetPasswordTextWatcher(this, 0));
        code.addTextChangedListener(new ForgetPasswordTextWatcher(this, 1));
        password.addTextChangedListener(new ForgetPasswordTextWatcher(this, 2));
    }

    @Override public final void initData() {

    }

    @OnClick({R.id.get_code, R.id.btn_register, R.id.btn_eye}) public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.get_code://发送验证码
                // A running countdown ignores the tap, so no second code is requested until it
                // returns to 60.
                if (countdown != 60) return;
                if (CommonUtil.isFastClick()) {
                    return;
                }
                VibrateUtils.getInstance().vibrate(50);
                String email = username.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.username_empty));
                    return;
                }
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("email", email);
                // The code request is sent with type "3".
                paramMap.put("type", "3");
                mPresenter.sendCode(paramMap);
                break;
            case R.id.btn_register:
                // Refreshes the button background and blocks submission until all three fields
                // count as valid.
                if (updateRegisterButton() < 3) return;
                VibrateUtils.getInstance().vibrate(50);
                email = username.getText().toString().trim();
                String password = this.password.getText().toString().trim();
                String code = this.code.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.username_empty));
                    return;
                }
                // The only email format check is whether the text contains "@".
                if (!email.contains("@")) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.email_not_correct));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.code_empty));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.password_empty));
                    return;
                }
                paramMap = new HashMap<>();
                paramMap.put("email", email);
                paramMap.put("code", code);
                paramMap.put("password", password);
                mPresenter.forgetPassword(paramMap);
                break;
            case R.id.btn_eye:
                // The assignment flips passwordVisible first, and the branch then follows the new
                // value.
                if (passwordVisible=!passwordVisible) {
                    eye.setImageResource(R.mipmap.eye_opened);
                    this.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.password.setSelection(this.password.length()); //将光标移至文字末尾
                } else {
                    eye.setImageResource(R.mipmap.eye_closed);
                    this.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.password.setSelection(this.password.length());
                }
                break;
            default:
                break;
        }
    }

    @Override public final void onPause() {
        super.onPause();
        // Stops pending ticks while paused; countdown keeps its value so onResume can continue
        // from it.
        countdownHandler.removeMessages(0);
    }

    @Override public void onResume() {
        super.onResume();
        // Resumes a countdown that was interrupted by onPause.
        if (countdown != 60) {
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
