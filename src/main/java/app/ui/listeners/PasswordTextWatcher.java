/*
 * Keeps one 0/1 flag per password field in the activity's strengthScores map. It calls
 * refreshStrength only when a flag actually flips, so typing within the same state does not
 * refresh.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fennono.token.ui.activity.ChangePasswordActivity;

/**
 * 修改密码的TextWatcher
 */
public final class PasswordTextWatcher implements TextWatcher {

    // 0: 旧密码
    // 1: 新密码
    // 2: 确认密码
    public final int mode;
    public final ChangePasswordActivity activity;

    /**
     * 构造函数
     *
     * @param activity 页面
     * @param mode     变种标识
     */
    public PasswordTextWatcher(ChangePasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Mode 0 writes "password0", mode 1 writes "password1", and every other mode writes
        // "password2". Each key must already hold an Integer, because intValue on a missing entry
        // throws NullPointerException.
        switch (mode) {
            case 0:
                // The old-password flag needs only non-empty text. A single character sets it to
                // 1.
                if (TextUtils.isEmpty(editable) && ((Integer) activity.strengthScores.get("password0")).intValue() != 0) {
                    activity.strengthScores.put("password0", 0);
                    activity.refreshStrength();
                } else if (!TextUtils.isEmpty(editable) && ((Integer) activity.strengthScores.get("password0")).intValue() == 0) {
                    activity.strengthScores.put("password0", 1);
                    activity.refreshStrength();
                }
                break;
            case 1:
                // New and confirm passwords need at least 8 characters after trimming. " abc1234 "
                // trims to 7 characters and sets the flag to 0, while "abc12345" sets it to 1.
                if (editable.toString().trim().length() < 8 && ((Integer) activity.strengthScores.get("password1")).intValue() != 0) {
                    activity.strengthScores.put("password1", 0);
                    activity.refreshStrength();
                } else if (!TextUtils.isEmpty(editable) && ((Integer) activity.strengthScores.get("password1")).intValue() == 0
                        && editable.toString().trim().length() >= 8) {
                    activity.strengthScores.put("password1", 1);
                    activity.refreshStrength();
                }
                break;
            default:
                if (editable.toString().trim().length() < 8 && ((Integer) activity.strengthScores.get("password2")).intValue() != 0) {
                    activity.strengthScores.put("password2", 0);
                    activity.refreshStrength();
                } else if (!TextUtils.isEmpty(editable) && ((Integer) activity.strengthScores.get("password2")).intValue() == 0
                        && editable.toString().trim().length() >= 8) {
                    activity.strengthScores.put("password2", 1);
                    activity.refreshStrength();
                }
                break;
        }
    }
}
