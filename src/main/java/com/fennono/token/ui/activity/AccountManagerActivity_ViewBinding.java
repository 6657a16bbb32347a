/*
 * Connects AccountManagerActivity to its layout. The constructor looks up each view by id, stores
 * the avatar and three text views on the activity, and gives each clickable view an
 * AccountManagerClickListener tagged with its own index. unbind reverses all of this and can run
 * only once after the constructor, since a second call throws.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;

import app.ui.listeners.AccountManagerClickListener;

public class AccountManagerActivity_ViewBinding implements Unbinder {
    public AccountManagerActivity target;
    public View avatarClickView;
    public View passwordView;
    public View nicknameView;
    public View userIdView;
    public View moreView;

    @UiThread
    public AccountManagerActivity_ViewBinding(AccountManagerActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, so a layout missing any of these views
        // fails here instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.acc_manager_iv,
                "field 'avatar' and method 'onClickView'");
        target.avatar = Utils.castView(view, R.id.acc_manager_iv, "field 'avatar'",
                SimpleDraweeView.class);
        avatarClickView = view;
        // Listener indexes are 0 for the avatar, 1 for change password, 2 for change nickname, 3
        // for change user id and 4 for logout.
        view.setOnClickListener(new AccountManagerClickListener(target, 0));
        target.nickname = Utils.findRequiredViewAsType(source,
                R.id.nickname, "field 'nickname'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source,
                R.id.user_id, "field 'id'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source,
                R.id.phone, "field 'phone'", TextView.class);
        // The title bar is looked up only to require it in the layout; the result is not kept.
        CommonTitleBar titleBar = Utils.findRequiredViewAsType(source,
                R.id.tb_layout, "field 'titleBar'", CommonTitleBar.class);

        passwordView = Utils.findRequiredView(source,
                R.id.change_password, "method 'onClickView'");
        passwordView.setOnClickListener(new AccountManagerClickListener(target, 1));
        nicknameView = Utils.findRequiredView(source,
                R.id.change_nickname, "method 'onClickView'");
        nicknameView.setOnClickListener(new AccountManagerClickListener(target, 2));
        userIdView = Utils.findRequiredView(source,
                R.id.change_user_id, "method 'onClickView'");
        userIdView.setOnClickListener(new AccountManagerClickListener(target, 3));
        moreView = Utils.findRequiredView(source,
                R.id.account_logout, "method 'onClickView'");
        moreView.setOnClickListener(new AccountManagerClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        AccountManagerActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.avatar = null;
            target.nickname = null;
            target.id = null;
            target.phone = null;

            // Listeners are removed along with the references, so views that outlive the activity
            // no longer hold it through their listeners.
            avatarClickView.setOnClickListener(null);
            avatarClickView = null;
            passwordView.setOnClickListener(null);
            passwordView = null;
            nicknameView.setOnClickListener(null);
            nicknameView = null;
            userIdView.setOnClickListener(null);
            userIdView = null;
            moreView.setOnClickListener(null);
            moreView = null;
        }
    }
}
