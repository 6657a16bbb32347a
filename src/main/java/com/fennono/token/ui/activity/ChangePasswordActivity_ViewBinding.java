/*
 * Binds ChangePasswordActivity's three password fields and four clickable views. The confirm
 * button and eye0 to eye2 each get a ChangePasswordClickListener with indices 0 to 3 in that
 * order. The binding keeps its own references to those clickable views so unbind can detach them.
 * unbind nulls all seven activity fields and throws if it is called twice.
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

import app.ui.listeners.ChangePasswordClickListener;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;

    public View confirmView;
    public View eye0View;
    public View eye1View;
    public View eye2View;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.currentPassword = Utils.findRequiredViewAsType(source, R.id.currentPassword, "field 'currentPassword'", EditText.class);
        target.passwordNew = Utils.findRequiredViewAsType(source, R.id.passwordNew, "field 'passwordNew'", EditText.class);
        target.passwordConfirm = Utils.findRequiredViewAsType(source, R.id.passwordConfirm, "field 'passwordConfirm'", EditText.class);

        // One local variable is reused for each clickable view, so each one is also copied into
        // its own field for unbind.
        View view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        // Index 0 marks confirm; the eye icons follow as 1, 2 and 3, and each index must stay
        // unique to its view.
        view.setOnClickListener(new ChangePasswordClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.eye0, "field 'eye0' and method 'onClickView'");
        target.eye0 = Utils.castView(view, R.id.eye0, "field 'eye0'", ImageView.class);
        eye0View = view;
        view.setOnClickListener(new ChangePasswordClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.eye1, "field 'eye1' and method 'onClickView'");
        target.eye1 = Utils.castView(view, R.id.eye1, "field 'eye1'", ImageView.class);
        eye1View = view;
        view.setOnClickListener(new ChangePasswordClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onClickView'");
        target.eye2 = Utils.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
        eye2View = view;
        view.setOnClickListener(new ChangePasswordClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the null check.
        this.target = null;

        target.currentPassword = null;
        target.passwordNew = null;
        target.passwordConfirm = null;
        target.confirm = null;
        target.eye0 = null;
        target.eye1 = null;
        target.eye2 = null;

        // Detaching the listeners stops the views from holding objects that reference the
        // activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        eye0View.setOnClickListener(null);
        eye0View = null;
        eye1View.setOnClickListener(null);
        eye1View = null;
        eye2View.setOnClickListener(null);
        eye2View = null;
    }
}
