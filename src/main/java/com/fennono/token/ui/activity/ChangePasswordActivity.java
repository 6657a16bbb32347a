/*
 * Changes the signed-in user's password using three fields: current, new and confirm. Each field
 * gets a focus listener and a text watcher tagged 0, 1 or 2. strengthScores holds one score per
 * field under the keys "password0" to "password2", and refreshStrength sums them to switch the
 * confirm button between its enabled and disabled backgrounds. On a confirm tap the sum is
 * recomputed, local checks run, and the user's email with the old and new passwords goes to the
 * presenter. updatePasswordView shows a success toast and closes the screen.
 */
package com.fennono.token.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.UserBean;
import com.fennono.token.module.login.LoginContract;
import com.fennono.token.module.login.LoginModel;
import com.fennono.token.module.login.LoginPresenter;
import com.fennono.token.utils.AppUtils;

import java.util.HashMap;

import app.ui.listeners.ChangePasswordFocusListener;
import app.ui.listeners.PasswordTextWatcher;

public class ChangePasswordActivity extends BaseActivity<LoginPresenter, LoginModel>
        implements LoginContract.ResetPasswordView {

    @BindView(R.id.currentPassword)
    public EditText currentPassword;
    @BindView(R.id.passwordNew)
    public EditText passwordNew;
    @BindView(R.id.passwordConfirm)
    public EditText passwordConfirm;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.eye0)
    public ImageView eye0;
    @BindView(R.id.eye1)
    public ImageView eye1;
    @BindView(R.id.eye2)
    public ImageView eye2;

    /**
     * Each flag is flipped by its own eye icon and decides whether that field's text is shown.
     */
    public boolean currentPasswordVisible = false, newPasswordVisible = false, confirmPasswordVisible = false;
    /**
     * refreshStrength unboxes every value with an int cast, so all three keys must be present and
     * hold Integers; initViewAndEvents seeds each one with 0.
     */
    public HashMap strengthScores = new HashMap();
    public UserBean userBean;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        // The keys are seeded before the listeners are attached, so the map is fully set up before
        // any listener is registered.
        strengthScores.put("password0", 0);
        strengthScores.put("password1", 0);
        strengthScores.put("password2", 0);
        currentPassword.setOnFocusChangeListener(new ChangePasswordFocusListener(this, 0));
        passwordNew.setOnFocusChangeListener(new ChangePasswordFocusListener(this, 1));
        passwordConfirm.setOnFocusChangeListener(new ChangePasswordFocusListener(this, 2));

        currentPassword.addTextChangedListener(new PasswordTextWatcher(this, 0));
        passwordNew.addTextChangedListener(new PasswordTextWatcher(this, 1));
        passwordConfirm.addTextChangedListener(new PasswordTextWatcher(this, 2));
    }

    @Override
    public final void initData() {
        userBean = TICoinApplication.getUserBean();
    }

    /**
     * Only a total of exactly 3 selects the enabled background. For example, scores 1, 1 and 0 sum
     * to 2 and keep it disabled. The total is returned so the confirm handler can reuse it.
     */
    public final int refreshStrength() {
        int strength = (int) strengthScores.get("password0") + (int) strengthScores.get("password1") + (int) strengthScores.get("password2");
        if (strength == 3) {
            confirm.setBackground(ContextCompat.getDrawable(this, R.drawable.button_risk_level_true));
        } else {
            confirm.setBackground(ContextCompat.getDrawable(this, R.drawable.button_risk_level_false));
        }
        return strength;
    }

    @OnClick({R.id.confirm, R.id.eye0, R.id.eye1, R.id.eye2})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.eye0:
                // The flag is flipped first, and the icon and field are then set from its new
                // value, so the icon always reflects the current state.
                currentPasswordVisible = !currentPasswordVisible;
                if (currentPasswordVisible) {
                    eye0.setImageResource(R.mipmap.icon_eye_open);
                    AppUtils.togglePasswordVisibility(currentPassword, false);
                } else {
                    eye0.setImageResource(R.mipmap.icon_eye_close);
                    AppUtils.togglePasswordVisibility(currentPassword, true);
                }
                break;
            case R.id.eye1:
                newPasswordVisible = !newPasswordVisible;
                if (newPasswordVisible) {
                    eye1.setImageResource(R.mipmap.icon_eye_open);
                    AppUtils.togglePasswordVisibility(passwordNew, false);
                } else {
                    eye1.setImageResource(R.mipmap.icon_eye_close);
                    AppUtils.togglePasswordVisibility(passwordNew, true);
                }
                break;
            case R.id.eye2:
                confirmPasswordVisible = !confirmPasswordVisible;
                if (confirmPasswordVisible) {
                    eye2.setImageResource(R.mipmap.icon_eye_open);
                    AppUtils.togglePasswordVisibility(passwordConfirm, false);
                } else {
                    eye2.setImageResource(R.mipmap.icon_eye_close);
                    AppUtils.togglePasswordVisibility(passwordConfirm, true);
                }
                break;
            case R.id.confirm:
                // Recomputing here also refreshes the button background, and the tap is ignored
                // until the total reaches 3.
                if (refreshStrength() < 3) {
                    return;
                }
                String newPasswordString = passwordNew.getText().toString();
                String currentPasswordString = currentPassword.getText().toString();
                // Checks run in order: empty current, empty new, current shorter than 8, new
                // shorter than 8, confirm mismatch. The first failure shows a toast and stops. For
                // example, current "abcd1234" (8 characters) passes, but new "abc" stops at the
                // length check.
                if (TextUtils.isEmpty(currentPasswordString)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.current_password_empty));
                    return;
                }
                if (TextUtils.isEmpty(newPasswordString)) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.new_password_empty));
                    return;
                }
                if (currentPasswordString.length() < 8) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.password_length_error));
                    return;
                }
                if (newPasswordString.length() < 8) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.password_length_error));
                    return;
                }
                if (!TextUtils.equals(newPasswordString, passwordConfirm.getText().toString())) {
                    ToastUtils.showCenterToast(getResources().getString(R.string.password_not_match));
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                // userBean is captured in initData, so the email sent is the one held by the
                // shared bean at that time.
                params.put("email", userBean.email);
                params.put("oldPassWord", currentPasswordString);
                params.put("passWord", newPasswordString);
                // On success the presenter calls updatePasswordView, which closes the screen.
                mPresenter.updatePassword(params);
                break;
        }
    }

    @Override
    public final void updatePasswordView() {
        ToastUtils.showCenterToast(getResources().getString(R.string.update_password_success));
        finish();
    }

}
