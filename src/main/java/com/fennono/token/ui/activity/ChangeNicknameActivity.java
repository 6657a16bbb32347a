/*
 * Edits the user's nickname. initData fills the field from the app-wide user bean, the eye1 icon
 * clears the field, and title-bar taps go to NicknameTitleBarListener. When the presenter reports
 * success through updateNickNameView, the trimmed text is stored in the shared user bean, an
 * "UPDATE_USER" event is posted for other screens, and the screen closes.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.user.UserContract;
import com.fennono.token.module.user.UserModel;
import com.fennono.token.module.user.UserPresenter;

import org.greenrobot.eventbus.EventBus;

import com.fennono.lib_common_ui.base.EventMessage;

import app.ui.listeners.NicknameTitleBarListener;

public class ChangeNicknameActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.ChangeNicknameView {

    @BindView(R.id.nickname)
    public EditText nickname;
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;

    @OnClick({R.id.eye1})
    public void onClickView(View view) {
        switch (view.getId()) {
            // clear icon
            case R.id.eye1:
                nickname.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        titleBar.setOnTitleBarClick(new NicknameTitleBarListener(this));
    }

    @Override
    public final void initData() {
        String nickNameTemp = TICoinApplication.getUserBean().nickName;
        // Concatenation with "" shows a null nickname as the literal text "null".
        nickname.setText(nickNameTemp + "");
    }

    @Override
    public final void updateNickNameView() {
        // The bean is updated before the event is posted, so anything reacting to "UPDATE_USER"
        // reads the new nickname.
        TICoinApplication.getUserBean().nickName = nickname.getText().toString().trim();
        EventBus.getDefault().post(new EventMessage("UPDATE_USER"));
        finish();
    }

}
