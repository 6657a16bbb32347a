/*
 * Binds RegisterActivity's views by hand. The constructor looks up each required view in source,
 * writes it into the activity's public fields, and gives each of the seven clickable views a
 * RegisterClickListener carrying the target and its own index from 0 to 6. The clickable views are
 * kept in this object's fields so that unbind can detach their listeners and clear both sides;
 * unbind succeeds once per binding.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.camera.view.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.view.TextRubikView;

import app.ui.listeners.RegisterClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the already-unbound marker.
     */
    public RegisterActivity target;

    public View viewEye;
    public View viewGetCode;
    public View viewRegister;
    public View viewBack;
    public View viewLogin;
    public View viewPrivacy;
    public View viewAgreement;

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        // This one local is reused for every clickable view before it is stored in the matching
        // field below.
        View view;
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'",
                EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'",
                EditText.class);
        // eye, get_code and register are both activity fields and click targets, so each is found
        // once with findRequiredView and then cast to its field type.
        view = Utils.findRequiredView(source, R.id.eye, "field 'eye' and method 'onClickView'");
        target.eye = Utils.castView(view, R.id.eye, "field 'eye'", ImageView.class);
        this.viewEye = view;
        view.setOnClickListener(new RegisterClickListener(target, 0));
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClickView'");
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
        this.viewGetCode = view;
        view.setOnClickListener(new RegisterClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.register, "field 'register' and " +
                "method 'onClickView'");
        target.register = Utils.castView(view, R.id.register, "field 'register'", TextRubikView.class);
        this.viewRegister = view;
        view.setOnClickListener(new RegisterClickListener(target, 2));
        // back, login, agreement and policy are click targets only, with no activity field, so
        // only the listener and this object's reference are kept.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
        this.viewBack = view;
        view.setOnClickListener(new RegisterClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.login, "method 'onClickView'");
        this.viewLogin = view;
        view.setOnClickListener(new RegisterClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.agreement, "method 'onClickView'");
        // viewPrivacy holds the agreement view and viewAgreement holds the policy view; unbind
        // handles both the same way.
        this.viewPrivacy = view;
        view.setOnClickListener(new RegisterClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.policy, "method 'onClickView'");
        this.viewAgreement = view;
        view.setOnClickListener(new RegisterClickListener(target, 6));
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared so it no longer holds these views after
        // unbinding.
        target.username = null;
        target.password = null;
        target.eye = null;
        target.code = null;
        target.getCode = null;
        target.register = null;

        // Setting each listener to null drops that RegisterClickListener and its reference to the
        // activity.
        this.viewEye.setOnClickListener(null);
        this.viewEye = null;
        this.viewGetCode.setOnClickListener(null);
        this.viewGetCode = null;
        this.viewRegister.setOnClickListener(null);
        this.viewRegister = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewLogin.setOnClickListener(null);
        this.viewLogin = null;
        this.viewPrivacy.setOnClickListener(null);
        this.viewPrivacy = null;
        this.viewAgreement.setOnClickListener(null);
        this.viewAgreement = null;
    }
}
