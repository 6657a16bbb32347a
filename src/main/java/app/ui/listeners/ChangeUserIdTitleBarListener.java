/*
 * Title-bar handler for ChangeUserIdActivity. The left button closes the screen, and the right
 * button submits the new id only after the check has passed.
 */
package app.ui.listeners;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.ui.activity.ChangeUserIdActivity;

import app.text.StringHelper;

import java.util.HashMap;

/**
 * @Description 修改用户id的titlebar监听类
 */
public final class ChangeUserIdTitleBarListener implements CommonTitleBar.OnTitleBarClick {

    public final ChangeUserIdActivity activity;

    /**
     * 构造函数
     */
    public ChangeUserIdTitleBarListener(ChangeUserIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightImageClick(int index) {

    }

    @Override
    public void onRightClick() {
        // Submitting requires state 1. Any other state shakes the check view for 1000 ms after a
        // 100 ms delay and sends nothing. SearchTextWatcher mode 0 puts state back to 0 on every
        // edit.
        if (activity.state != 1) {
            YoYo.with(Techniques.Shake).delay(100).duration(1000).playOn(activity.check);
            return;
        }
        // The request map holds the single key "tid", set to the trimmed text of the userId field.
        HashMap params = StringHelper.createParamMap("tid",
                activity.userId.getText().toString().trim());
        ((UserPresenter) activity.mPresenter).updateTid(params);
    }
}
