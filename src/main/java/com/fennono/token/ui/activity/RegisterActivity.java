/*
 * Drives the e-mail registration screen. Text watchers and a focus listener are attached to the
 * three inputs, and refreshFormState turns the sum of the inputStates map into the register
 * button's background and its click gate. Clicks go through onClickView to the presenter's
 * sendCode or register calls. The presenter answers through sendCodeView, which starts the resend
 * countdown on timerHandler, and registerView, which stores the session and closes this screen and
 * the login screen. The countdown field is shared state: 60 means idle, and any other value means
 * a tick chain is running or paused, which onPause and onResume stop and restart.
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

import androidx.camera.view.R;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.CountdownCallback;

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
import com.fennono.token.view.TextRubikView;

import com.fennono.lib_common_ui.base.EventMessage;

import app.callback.CountdownHandler;

import java.util.HashMap;

import app.ui.listeners.PasswordEyeFocusListener;
import app.ui.listeners.RegisterTextWatcher;

public class RegisterActivity extends BaseActivity<LoginPresenter, LoginModel> implements
        LoginContract.LoginStepTwoView, CountdownCallback {

    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.eye)
    public ImageView eye;
    @BindView(R.id.code)
    public EditText code;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.register)
    public TextRubikView register;

    public HashMap<String, Integer> inputStates = new HashMap<>();  //用户名、验证码、密码合规情况，计数为3时开启注册按钮
    public boolean passwordVisible = false;

    /**
     * 60 doubles as the idle marker. get_code clicks are ignored unless the value is exactly 60,
     * and tickCountdown puts it back to 60 when it reaches zero.
     */
    public int countdown = 60;
    /**
     * Built with this activity as its CountdownCallback. Message 0 is the only message used here:
     * sendCodeView, tickCountdown and onResume send it, and onPause removes it.
     */
    public CountdownHandler timerHandler = new CountdownHandler(this);

    @Override
    public int getContentViewLayoutID() {
        return R.layout.act_register;
    }

    @Override
    public void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(Boolean.FALSE);
        // All three keys are seeded to 0 before the watchers are attached, because
        // refreshFormState unboxes each entry with an (int) cast and a missing key would throw
        // NullPointerException.
        this.inputStates.put("username", 0);
        this.inputStates.put("code", 0);
        this.inputStates.put("password", 0);

        this.password.setOnFocusChangeListener(new PasswordEyeFocusListener(this, 2));
        // The watchers get indices 0, 1 and 2, in the same order as the username, code and
        // password fields.
        this.username.addTextChangedListener(new RegisterTextWatcher(this, 0));
        this.code.addTextChangedListener(new RegisterTextWatcher(this, 1));
        this.password.addTextChangedListener(new RegisterTextWatcher(this, 2));
    }

    @Override
    public void initData() {
    }

    /**
     * With entries of 0 or 1, only all three set gives 3 and the main-style background. For
     * example, username 1, code 1 and password 0 sum to 2 and show the muted background. The sum
     * is returned so the register click can reuse this as its gate.
     */
    public int refreshFormState() {
        int total = (int) this.inputStates.get("username");
        total += (int) this.inputStates.get("code");
        total += (int) this.inputStates.get("password");
        if (total == 3) this.register.setBackground(ContextCompat.getDrawable(this,
                R.drawable.rect_shape_100_main_style_color));
        else this.register.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_100_454421a5));
        return total;
    }

    @OnClick({R.id.back, R.id.get_code, R.id.login, R.id.register, R.id.eye,
            R.id.agreement, R.id.policy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.login:
                VibrateUtils.getInstance().vibrate(50);
                finish();
                break;
            case R.id.eye:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    eye.setImageResource(R.mipmap.icon_eye_on);
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation method
                    // is swapped; the same step runs in both branches.
                    password.setSelection(password.length());
                } else {
                    eye.setImageResource(R.mipmap.icon_eye_off);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password.setSelection(password.length());
                }
                break;
            case R.id.get_code:
                // While a countdown is running or paused, no new code can be requested;
                // isFastClick then drops rapid repeat taps.
                if (countdown != 60) return;
                if (CommonUtil.isFastClick()) return;
                VibrateUtils.getInstance().vibrate(50);
                String account1 = username.getText().toString();
                if (TextUtils.isEmpty(account1)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.null_mail));
                    return;
                }
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("email", account1);
                params2.put("type", "1");
                // The countdown does not start here; it starts only when the presenter calls back
                // sendCodeView.
                mPresenter.sendCode(params2);
                break;

            case R.id.register:
                // Runs refreshFormState, which also reapplies the button background, and proceeds
                // only when all three flags are set.
                if (refreshFormState() < 3) return;
                VibrateUtils.getInstance().vibrate(50);
                String account = this.username.getText().toString().trim();
                String verificationCode = this.code.getText().toString().trim();
                String pwd = this.password.getText().toString().trim();
                // The only format check is the presence of "@": "a@b" passes, while "ab" shows the
                // format toast and sends nothing.
                if (!account.contains("@")) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.null_mail_format));
                    return;
                }
                AppUtils.hideKeyboard(this);
                HashMap<String, String> params = new HashMap<>();
                params.put("email", account);
                params.put("password", pwd);
                // The same device id fills both aliDeviceId and equipmentNum.
                params.put("aliDeviceId", DeviceUtil.getDeviceId());
                params.put("code", verificationCode);
                params.put("equipmentNum", DeviceUtil.getDeviceId());
                params.put("equipmentType", "android");
                mPresenter.register(params);
                break;
            case R.id.agreement:
                // The agreement link opens page 1 and the policy link opens page 0 of the same web
                // view screen.
                WebViewPolicyActivity.launch(this, 1);
                break;
            case R.id.policy:
                WebViewPolicyActivity.launch(this, 0);
                break;
        }
    }


    @Override
    public void sendCodeView() {
        // The first message goes out with no delay, so the label drops to 59 at once; each later
        // tick is scheduled 1000 ms after the previous one by tickCountdown.
        timerHandler.sendEmptyMessage(0);
    }

    @Override
    public void registerView(UserDTO data) {
        // 将account及sessionId保存一份
        NetWorkHelper.setSessionId(data.sessionId);
        MMKV.defaultMMKV().encode("SESSION_ID", data.sessionId);
        // When data.user is null, an empty username is stored, while TICoinApplication.user is
        // still set to that null and loggedIn is still set to true.
        MMKV.defaultMMKV().encode("USERNAME", data.user != null ? data.user.email : "");
        TICoinApplication.user = data.user;
        TICoinApplication.loggedIn = true;
        // The EXIT_LOGIN event is posted before LoginActivity and then this screen are finished.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("EXIT_LOGIN"));
        ActivityUtils.get().finish(LoginActivity.class);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending tick freezes countdown at its current value, so get_code stays
        // blocked until onResume restarts the chain.
        this.timerHandler.removeMessages(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the tick chain that onPause stopped, so an interrupted countdown runs on and
        // resets to 60.
        if (this.countdown != 60) {
            this.timerHandler.removeMessages(0);
            this.timerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void tickCountdown() {
        this.countdown--;
        // The label counts down only while this screen is on top. The reset to 60 at zero
        // happens either way.
        boolean top = ActivityUtils.get().isTopActivity(this);
        if (top) {
            this.getCode.setText(getResources().getString(R.string.send_code_again) + "(" + this.countdown + ")");
            this.getCode.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        }
        if (this.countdown > 0) {
            this.timerHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            // This reset also runs when the screen is not on top, so the label is always restored
            // at the end of a countdown.
            this.getCode.setText(getResources().getString(R.string.send_code_again));
            this.getCode.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            this.countdown = 60;
        }
    }


}
