/*
 * Binds ForgetPasswordActivity's six views and sends taps on the eye, register and get-code views
 * to ForgetPasswordClickListener with indices 0, 1 and 2. The three clickable views are also kept
 * here, so unbind can remove their listeners after it clears the target's fields. Because unbind
 * nulls target first, a second call throws IllegalStateException.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.ForgetPasswordClickListener;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    public ForgetPasswordActivity target;

    /**
     * Kept apart from the target's fields, which unbind nulls before the listeners are removed.
     */
    public View eyeView;
    public View registerView;
    public View getCodeView;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'password'", EditText.class);

        // findRequiredView followed by castView keeps the raw View, which also receives the click
        // listener; the message names both the field and onClickView.
        View eyeObj = Utils.findRequiredView(source, R.id.btn_eye, "field 'eye' and method 'onClickView'");
        target.eye = Utils.castView(eyeObj, R.id.btn_eye, "field 'eye'", ImageView.class);
        eyeView = eyeObj;
        // The index passed to ForgetPasswordClickListener is what tells the three clicked views
        // apart.
        eyeObj.setOnClickListener(new ForgetPasswordClickListener(target, 0));

        View registerObj = Utils.findRequiredView(source, R.id.btn_register, "field 'register' and method 'onClickView'");
        target.register = Utils.castView(registerObj, R.id.btn_register, "field 'register'", TextRubikView.class);
        registerView = registerObj;
        registerObj.setOnClickListener(new ForgetPasswordClickListener(target, 1));

        target.code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'code'", EditText.class);

        View getCodeObj = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClickView'");
        target.getCode = Utils.castView(getCodeObj, R.id.get_code, "field 'getCode'", TextView.class);
        getCodeView = getCodeObj;
        getCodeObj.setOnClickListener(new ForgetPasswordClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.username = null;
        target.password = null;
        target.eye = null;
        target.register = null;
        target.code = null;
        target.getCode = null;

        // Removing the listeners drops their references to the old target.
        eyeView.setOnClickListener(null);
        eyeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
    }
}
