/*
 * Account management screen. It shows the shared user's avatar, nickname, id and email, and routes
 * taps to the password, nickname and user id screens, the avatar permission request, or account
 * deletion. The user held by TICoinApplication is the single source: updateUserFaceView writes to
 * it and posts UPDATE_USER, and onEventMain answers that event by re-reading it through
 * updateUserInfo. deleteAccountView clears the login state and leaves the screen.
 */
package com.fennono.token.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.fennono.token.utils.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.UserBean;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.module.user.UserContract;
import com.fennono.token.module.user.UserModel;
import com.fennono.token.module.user.UserPresenter;

import com.fennono.lib_common_ui.base.EventMessage;

import app.ui.listeners.PermissionResultConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.fennono.token.utils.PermissionConfig;

/**
 * 账户管理Activity
 */

public class AccountManagerActivity extends BaseActivity<UserPresenter, UserModel>
        implements UserContract.AccountManagerView {
    @BindView(R.id.acc_manager_iv)
    public SimpleDraweeView avatar;
    @BindView(R.id.nickname)
    public TextView nickname;
    @BindView(R.id.user_id)
    public TextView id;
    @BindView(R.id.phone)
    public TextView phone;

    public UserBean user;
    public static final int defaultValue = 0;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_account_manager;
    }

    @Override
    public final void initViewAndEvents() {
    }

    @Override
    public final void initPreViewEvents() {
        // Stops the base state view from padding itself for system windows such as the status bar.
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public final void initData() {
        updateUserInfo();
    }

    @Override
    public final void updateUserFaceView(String faceUrl) {
        // Stores the new URL on the shared user first, so updateUserInfo, run later through
        // UPDATE_USER, loads the new face.
        TICoinApplication.getUserBean().face = faceUrl;
        if (!TextUtils.isEmpty(faceUrl)) {
            Uri uri = Uri.parse(faceUrl);
            // 清除该头像地址的图片缓存
            ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
            // Fresco caches images by Uri. Evicting this one makes the avatar load again even when
            // the new picture keeps the same URL.
            imagePipeline.evictFromCache(uri);
            imagePipeline.evictFromCache(uri);
        }
        // This activity's own onEventMain receives this, as does any other subscribed screen, and
        // each refreshes from the shared user.
        EventBus.getDefault().post(new EventMessage("UPDATE_USER"));
    }

    @OnClick({R.id.change_password, R.id.change_nickname, R.id.change_user_id, R.id.account_logout, R.id.acc_manager_iv})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.change_password:
                context.startActivity(new Intent(context, ChangePasswordActivity.class));
                break;
            case R.id.change_nickname:
                startActivity(new Intent(this, ChangeNicknameActivity.class));
                break;
            case R.id.change_user_id:
                context.startActivity(new Intent(context, ChangeUserIdActivity.class));
                break;
            case R.id.acc_manager_iv: {
                // Avatar permissions are requested on every tap; the result goes to
                // PermissionResultConsumer.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(PermissionConfig.AVATAR_PERMISSIONS)
                        .subscribe(new PermissionResultConsumer(this, 0), Throwable::printStackTrace);
            }
            break;
            case R.id.account_logout:
                // The confirm callback only asks the presenter to delete the account. Local
                // cleanup happens in deleteAccountView.
                BottomDialog bottomDialog = BottomDialog.getInstance(9);
                bottomDialog.callback = view -> mPresenter.deleteAccount();
                bottomDialog.show(getSupportFragmentManager(), null);
                break;
        }
    }

    /**
     * 刷新用户界面信息
     */
    public final void updateUserInfo() {
        // Reads the shared user on each call, so changes announced through UPDATE_USER show up.
        // Expects TICoinApplication.getUserBean() to return a user.
        user = TICoinApplication.getUserBean();
        ImageLoader.load(avatar, user.face);
        nickname.setText(user.nickName);
        id.setText(user.getTid());
        phone.setText(user.email);
    }

    /**
     * 事件回调
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        // Any other message type reaching this subscriber is ignored.
        switch (event.msgType) {
            case "UPDATE_USER":
                updateUserInfo();
                break;
        }
    }

    @Override
    public final void deleteAccountView() {
        // Clears the session both in memory and in MMKV storage, so neither the network layer nor
        // the next launch reuses it. The name saved under USERNAME is blanked too.
        dismissDialog();
        NetWorkHelper.setSessionId("");
        MMKV.defaultMMKV().encode("SESSION_ID", "");
        MMKV.defaultMMKV().encode("USERNAME", "");
        // Marks the app as logged out before the events below, so EXIT_LOGIN subscribers see the
        // cleared state.
        TICoinApplication.user = null;
        TICoinApplication.loggedIn = false;
        // Closes MineActivity through ActivityUtils. EXIT_LOGIN and TAB_BACK_MAIN then let other
        // screens react before this screen finishes.
        ActivityUtils.get().finish(MineActivity.class);
        EventBus.getDefault().post(new EventMessage("EXIT_LOGIN"));
        EventBus.getDefault().post(new EventMessage("TAB_BACK_MAIN"));
        finish();
    }
}
