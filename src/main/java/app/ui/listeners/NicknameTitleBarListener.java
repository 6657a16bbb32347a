/*
 * Handles the nickname screen's title bar: the left button closes the screen and the right button
 * submits the new nickname.
 */
package app.ui.listeners;

import com.fennono.token.R;
import android.text.TextUtils;

import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.ui.activity.ChangeNicknameActivity;

import java.util.HashMap;

public final class NicknameTitleBarListener implements CommonTitleBar.OnTitleBarClick {

    public final ChangeNicknameActivity activity;

    public NicknameTitleBarListener(ChangeNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    @Override
    public final void onRightClick() {
        // The text is trimmed first, so a name of only spaces counts as empty and shows a centered
        // toast instead of being sent.
        String string = activity.nickname.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            ToastUtils.showCenterToast(activity.getResources().getString(R.string.null_nickname));
        } else {
            // The request map pairs the new nickname with the signed-in user's email, and the
            // presenter carries out the update.
            HashMap<String, String> u = new HashMap<>();
            u.put("nickName", string);
            u.put("email", TICoinApplication.getUserBean().email);
            ((UserPresenter) activity.mPresenter).updateNickName(u);
        }
    }

    @Override
    public final void onRightImageClick(int index) {
    }
}
