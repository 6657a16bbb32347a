/*
 * Login screen that lets a user sign in by email with either a password or an emailed code,
 * switching between the two forms in place. initData reads the starting mode from the launch
 * intent, and updateLoginMode shows the matching form. onClickView checks the input and hands a
 * parameter map to the presenter. The presenter reports back through sendCodeView, which starts a
 * once-per-second countdown via the handler and tickCountdown, and through login, which stores the
 * session and closes the screen. countdownSeconds is shared state: it equals 60 only when no
 * countdown is running, and that value gates new code requests.
 */
package com.fennono.token.ui.activity;


import com.fennono.token.utils.VibrateUtils;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennono.token.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.CommonUtil;
import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.dto.UserDTO;
import com.fennono.token.module.login.LoginContract;
import com.fennono.token.module.login.LoginModel;
import com.fennono.token.module.login.LoginPresenter;
import com.fennono.token.utils.AppUtils;

import java.util.HashMap;

import app.callback.CountdownCallback;

import app.ui.listeners.PasswordEyeFocusListener;

import org.greenrobot.eventbus.EventBus;

import com.fennono.lib_common_ui.base.EventMessage;

import app.callback.CountdownHandler;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.LoginStepOneView,
        CountdownCallback {
    /**
     * 跳转类型，密码登录type=0，验证码登录type=1
     */
    private static final String REGISTER_TYPE = "type";
    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.forget_psw)
    public TextView forgetPsw;
    @BindView(R.id.login_code)
    public TextView loginCode;
    @BindView(R.id.eye)
    public ImageView eye;
    @BindView(R.id.password_con)
    public ConstraintLayout passwordCon;
    @BindView(R.id.code_con)
    public ConstraintLayout codeCon;
    @BindView(R.id.code)
    public EditText code;
    @BindView(R.id.get_code)
    public TextView getCode;
    /**
     * Toggled by the eye button; it starts false, so the password begins masked.
     */
    public boolean passwordVisible = false;
    /**
     * A value other than 0 or 1 makes updateLoginMode change nothing, while the login button
     * treats it as password mode.
     */
    public int loginMode;//0:密码登录  1：验证码登录
    //倒计时
    public int countdownSeconds = 60;
    /**
     * The same message code both starts the countdown and re-posts each later tick.
     */
    public static final int COUNTDOWN_WHAT = 0;
    /**
     * Receives the countdown messages posted in sendCodeView and tickCountdown.
     */
    public CountdownHandler handler = new CountdownHandler(this);

    /**
     * 启动登录页面
     *
     * @param context
     */
    public static void start(Context context) {
        // Passes password mode (0) explicitly, the same value initData falls back to when the
        // extra is missing.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(REGISTER_TYPE, 0);
        context.startActivity(intent);
    }

    /**
     * One countdown step. The value drops before it is shown, so the first tick after sendCodeView
     * displays 59. While the value stays above zero, the next tick is scheduled one second later,
     * so the count runs from 60 down to 0. The button label is changed only while this activity is
     * on top.
     */
    @Override
    public final void tickCountdown() {
        countdownSeconds--;
        final boolean top = ActivityUtils.get().isTopActivity(LoginActivity.this);
        if (top) {
            getCode.setText(getResources().getString(R.string.send_code_again) + "(" + countdownSeconds + ")");
            getCode.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        }
        if (countdownSeconds > 0) {
            handler.sendEmptyMessageDelayed(COUNTDOWN_WHAT, 1000);
        } else {
            // If the count reaches 0 while another activity is on top, neither the label nor
            // countdownSeconds is reset here. countdownSeconds stays 0, so get_code stays blocked
            // until onRestart resets it.
            if (top) {
                getCode.setText(getResources().getString(R.string.send_code_again));
                getCode.setTextColor(ContextCompat.getColor(context, R.color.main_color));
                countdownSeconds = 60;
            }
        }
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_login;
    }

    /**
     * Shows one of the code and password forms and hides the other. The loginCode text then offers
     * the other mode, and the forgot-password link is shown only in password mode.
     */
    public final void updateLoginMode() {
        switch (loginMode) {
            case 0:
                codeCon.setVisibility(View.GONE);
                passwordCon.setVisibility(View.VISIBLE);
                loginCode.setText(getResources().getString(R.string.login_by_mail_code));
                forgetPsw.setVisibility(View.VISIBLE);
                break;
            case 1:
                codeCon.setVisibility(View.VISIBLE);
                passwordCon.setVisibility(View.GONE);
                loginCode.setText(getResources().getString(R.string.login_by_mail_psw));
                forgetPsw.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void initData() {
        // Defaults to password mode when the intent has no "type" extra.
        loginMode = getIntent().getIntExtra(REGISTER_TYPE, 0);
        updateLoginMode();
    }

    @OnClick({R.id.login_code, R.id.get_code, R.id.forget_psw, R.id.eye, R.id.login_button, R.id.register,
            R.id.back, R.id.policy, R.id.agreement})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.register:
                VibrateUtils.getInstance().vibrate(50);
                context.startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.back:
                VibrateUtils.getInstance().vibrate(50);
                finish();
                break;
            // The email is checked first (non-empty and containing '@'), then only the credential
            // for the current mode. Each failed check shows a toast and returns without calling
            // the presenter.
            case R.id.login_button: {
                VibrateUtils.getInstance().vibrate(50);
                String mEmail = username.getText().toString().trim();
                String mPassword = password.getText().toString().trim();
                String mCode = code.getText().toString().trim();
                if (TextUtils.isEmpty(mEmail)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.null_mail));
                    return;
                }
                if (!mEmail.contains("@")) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.null_mail_format));
                    return;
                }
                AppUtils.hideKeyboard(this);
                // Fields common to both login calls; the code or the password is added below
                // before the presenter is called.
                HashMap<String, String> params = new HashMap<>();
                params.put("email", mEmail);
                params.put("equipmentNum", DeviceUtil.getDeviceId());
                params.put("equipmentType", "android");

                // Any loginMode other than 1 takes the password branch.
                if (loginMode == 1) {
                    //登录类型：1  验证码登录
                    if (TextUtils.isEmpty(mCode)) {
                        ToastUtils.showCenterToast(getResources().getString(R.string.null_code));
                        return;
                    }
                    params.put("code", mCode);
                    mPresenter.loginByCode(params);
                } else {
                    if (TextUtils.isEmpty(mPassword)) {
                        ToastUtils.showCenterToast(getResources().getString(R.string.null_password));
                        return;
                    }
                    params.put("password", mPassword);
                    //登录类型：0  密码登录
                    mPresenter.loginByPsw(params);
                }
                break;
            }
            case R.id.forget_psw:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            // Changing the transformation method moves the cursor, so the selection is put back at
            // the end of the text in both states.
            case R.id.eye:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    eye.setImageResource(R.mipmap.icon_eye_on);
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password.setSelection(password.length());
                } else {
                    eye.setImageResource(R.mipmap.icon_eye_off);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password.setSelection(password.length());
                }
                break;
            case R.id.login_code:
                if (loginMode == 0) {
                    loginMode = 1;
                } else {
                    loginMode = 0;
                }
                updateLoginMode();
                break;
            // A running countdown leaves countdownSeconds below 60, so a new request is refused
            // until the value is reset to 60. Fast repeated taps are dropped as well.
            case R.id.get_code:
                if (countdownSeconds != 60) {
                    return;
                }
                if (CommonUtil.isFastClick()) {
                    return;
                }
                VibrateUtils.getInstance().vibrate(50);
                String email = username.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.null_mail));
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("email", email);

                params.put("type", "2");
                mPresenter.sendCode(params);
                break;
            case R.id.policy:
                WebViewPolicyActivity.launch(this, 1);
                break;
            case R.id.agreement:
                WebViewPolicyActivity.launch(this, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        password.setOnFocusChangeListener(new PasswordEyeFocusListener(this, 1));
    }

    @Override
    public final void login(UserDTO userDTO) {
        NetWorkHelper.setSessionId(userDTO.sessionId);
        MMKV.defaultMMKV().encode("SESSION_ID", userDTO.sessionId);
        // A null user stores an empty username instead of throwing.
        MMKV.defaultMMKV().encode("USERNAME", userDTO.user != null ? userDTO.user.email : "");
        TICoinApplication.user = userDTO.user;
        TICoinApplication.loggedIn = true;
        EventBus.getDefault().post(new EventMessage("EXIT_LOGIN"));
        this.finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (countdownSeconds <= 0) {
            getCode.setText(getResources().getString(R.string.send_code_again));
            getCode.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            countdownSeconds = 60;
        }
    }

    @Override
    public final void sendCodeView() {
        // Sends the first tick at once; tickCountdown delays each later tick by one second.
        handler.sendEmptyMessage(COUNTDOWN_WHAT);
    }
}
