/*
 * Connects LoginActivity's fields to the views in a given layout tree and attaches click
 * listeners, in ButterKnife's binding form. The constructor looks up each required view by id and
 * assigns it to the activity's public field. For each clickable view it keeps its own reference
 * and installs a LoginClickListener that carries the activity and a distinct index from 0 to 8.
 * unbind reverses this: it clears the target, nulls the activity's view fields and detaches every
 * listener, and it can succeed only once.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import com.fennono.token.R;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listeners.LoginClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already released.
     */
    public LoginActivity target;

    /**
     * Kept so unbind can detach the click listeners, including those on views such as login_button
     * that have no field on the activity.
     */
    public View loginCodeView;
    public View forgetPswView;
    public View eyeView;
    public View getCodeView;
    public View backView;
    public View policyView;

    public View agreementView;
    public View loginButtonView;
    public View registerView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent from source or the view has the wrong type,
        // so a layout missing any of these views fails at bind time.
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        // A view that is both a field and a click target is looked up once as a View and then
        // cast, so the same instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.forget_psw, "field 'forgetPsw' and method 'onClickView'");
        target.forgetPsw = Utils.castView(view, R.id.forget_psw, "field 'forgetPsw'", TextView.class);
        forgetPswView = view;
        view.setOnClickListener(new LoginClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.login_code, "field 'loginCode' and method 'onClickView'");
        target.loginCode = Utils.castView(view, R.id.login_code, "field 'loginCode'", TextView.class);
        loginCodeView = view;
        view.setOnClickListener(new LoginClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.eye, "field 'eye' and method 'onClickView'");
        target.eye = Utils.castView(view, R.id.eye, "field 'eye'", ImageView.class);
        eyeView = view;
        view.setOnClickListener(new LoginClickListener(target, 2));
        target.passwordCon = Utils.findRequiredViewAsType(source, R.id.password_con, "field 'passwordCon'", ConstraintLayout.class);
        target.codeCon = Utils.findRequiredViewAsType(source, R.id.code_con, "field 'codeCon'", ConstraintLayout.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClickView'");
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new LoginClickListener(target, 3));

        // These five views get only a click listener and no field on the activity.
        view = Utils.findRequiredView(source, R.id.login_button, "method 'onClickView'");
        loginButtonView = view;
        view.setOnClickListener(new LoginClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.register, "method 'onClickView'");
        registerView = view;
        view.setOnClickListener(new LoginClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
        backView = view;
        view.setOnClickListener(new LoginClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.policy, "method 'onClickView'");
        policyView = view;
        view.setOnClickListener(new LoginClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.agreement, "method 'onClickView'");
        agreementView = view;
        view.setOnClickListener(new LoginClickListener(target, 8));
    }

    @Override
    public final void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.username = null;
        target.password = null;
        target.forgetPsw = null;
        target.loginCode = null;
        target.eye = null;
        target.passwordCon = null;
        target.codeCon = null;
        target.code = null;
        target.getCode = null;

        // Listeners are removed before the stored views are dropped; these fields are set only
        // once the constructor has completed.
        forgetPswView.setOnClickListener(null);
        forgetPswView = null;
        loginCodeView.setOnClickListener(null);
        loginCodeView = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        backView.setOnClickListener(null);
        backView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
