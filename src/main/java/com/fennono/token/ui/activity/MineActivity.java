/*
 * Shows the user's profile screen and sends taps to login, account or settings screens.
 * refreshLoginState picks one of three states. Signed out shows a default avatar and a bind
 * prompt. Signed in with a cached nickname fills the views at once. Signed in without one asks the
 * presenter for the user by the stored email, and the reply lands in getUserView or
 * getUserViewError. The error path clears the stored session and posts EXIT_LOGIN, which
 * onEventMain here also receives, so the screen redraws itself as signed out.
 */
package com.fennono.token.ui.activity;

import app.text.StringHelper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.UserBean;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.module.user.UserContract;
import com.fennono.token.module.user.UserModel;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import com.fennono.lib_common_ui.base.EventMessage;

import app.ui.listeners.ActivityActionListener;

import org.greenrobot.eventbus.ThreadMode;

public class MineActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.MineView {

    @BindView(R.id.hello)
    public TextRubikView hello;
    @BindView(R.id.name)
    public TextRubikView name;

    @BindView(R.id.user_id)
    public TextRubikView userId;
    @BindView(R.id.login_exit)
    public TextRubikView loginExit;
    @BindView(R.id.avatar)
    public SimpleDraweeView avatar;

    public UserBean user;
    
    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_mine;
    }

    @Override
    public final void getUserView(UserBean user) {
        // The fetched user is put on the application first because updateUserInfo reads it back
        // through getUserBean; swapping these two lines would show the previous user.
        TICoinApplication.user = user;
        updateUserInfo();
    }

    public final void updateUserInfo() {
        // face and nickName are read without null checks, so callers reach this only with a user
        // that is present: either one with a cached nickname or one just fetched.
        user = TICoinApplication.getUserBean();
        ImageLoader.load(avatar, user.face);
        // Clears the greeting that the signed-out branch sets, so only the name remains.
        hello.setText("");
        // show only the part before "@" when the nickname is an e-mail address
        name.setText(user.nickName.contains("@") ? user.nickName.substring(0, user.nickName.indexOf("@")) : user.nickName);
        // Brings back the ID and logout views that the signed-out branch hides with GONE.
        userId.setVisibility(View.VISIBLE);
        loginExit.setVisibility(View.VISIBLE);
        // Builds the label from a fixed prefix and the tid; for example, tid 1024 gives "ID:
        // 1024".
        userId.setText(StringHelper.builderOf("ID: ").append(user.getTid()).toString());
    }

    @Override
    public final void getUserViewError() {
        // The session is wiped both in memory and in MMKV storage, so a later start does not
        // resume it.
        NetWorkHelper.setSessionId("");
        MMKV.defaultMMKV().encode("SESSION_ID", "");
        MMKV.defaultMMKV().encode("USERNAME", "");
        TICoinApplication.user = null;
        TICoinApplication.loggedIn = false;
        // This activity receives its own EXIT_LOGIN event; because loggedIn is already false,
        // refreshLoginState then takes the signed-out branch.
        EventBus.getDefault().post(new EventMessage("EXIT_LOGIN"));
    }

    public final void refreshLoginState() {
        if (TICoinApplication.loggedIn) {
            // An empty nickname means the cached user lacks profile data, so the profile is
            // fetched instead of shown.
            if (!TextUtils.isEmpty(TICoinApplication.getUserBean().nickName)) {
                updateUserInfo();
            } else {
                HashMap<String, String> params = new HashMap<>();
                // The stored USERNAME is sent as the email parameter; the result comes back
                // asynchronously through getUserView.
                params.put("email", MMKV.defaultMMKV().decodeString("USERNAME"));
                mPresenter.getUser(params);
            }
        } else {
            // Signed-out state: hides the ID and logout entries, resets the avatar and shows the
            // greeting followed by "/" and the bind prompt.
            userId.setVisibility(View.GONE);
            avatar.setImageResource(R.mipmap.head);
            loginExit.setVisibility(View.GONE);
            hello.setText(getResources().getString(R.string.hello) + "/");
            name.setText(R.string.please_to_bind);
        }
    }

    @Override
    public final void initViewAndEvents() {

    }

    @Override
    public final void initData() {
        refreshLoginState();
    }

    @Override
    public final void initPreViewEvents() {
        super.initPreViewEvents();
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @OnClick({R.id.avatar, R.id.hello, R.id.name, R.id.accountManage, R.id.appManager, R.id.feedback, R.id.about, R.id.login_exit})
    public void onClickView(View v) {
        // Avatar and account manage share one gate that sends signed-out users to login. Hello and
        // name only open login when signed out and do nothing otherwise.
        switch (v.getId()) {
            case R.id.avatar:
            case R.id.accountManage:
                if (!TICoinApplication.loggedIn) {
                    LoginActivity.start(context);
                } else {
                    startActivity(new Intent(this, AccountManagerActivity.class));
                }
                break;
            case R.id.hello:
            case R.id.name:
                if (!TICoinApplication.loggedIn) {
                    LoginActivity.start(context);
                }
                break;
            // App manager and about open without any login check.
            case R.id.appManager:
                startActivity(new Intent(this, AppManagerActivity.class));
                break;
            case R.id.feedback:
                if (TICoinApplication.loggedIn) {
                    startActivity(new Intent(this, FeedbackActivity.class));
                } else {
                    LoginActivity.start(context);
                }
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.login_exit:
                // BottomDialog is configured through static fields and one shared instance, so
                // title, subtitle and type must be set before show. The type and the listener code
                // are passed as they are.
                BottomDialog.title = getResources().getString(R.string.sure_exit_now);
                BottomDialog.subtitle = "";
                BottomDialog.type = 5;
                // The dialog object is created only on first use and reused after that; its
                // callback is replaced on every tap.
                if (BottomDialog.instance == null) {
                    BottomDialog.instance = new BottomDialog();
                }
                BottomDialog dialog = BottomDialog.instance;
                dialog.callback = new ActivityActionListener(this, 2);
                dialog.show(getSupportFragmentManager(), null);
                break;

        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage message) {
        // Both messages lead to a full refresh from the application's login state; any other
        // message type is ignored.
        switch (message.msgType) {
            case "EXIT_LOGIN":
            case "UPDATE_USER":
                refreshLoginState();
                break;
        }
    }

}
