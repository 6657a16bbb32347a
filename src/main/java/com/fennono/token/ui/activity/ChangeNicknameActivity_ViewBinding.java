/*
 * Binds the nickname field and the title bar into ChangeNicknameActivity and attaches an
 * ActivityClickListener to the clear icon. unbind nulls those fields, detaches the listener, and
 * throws if it is called a second time.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;

import app.ui.listeners.ActivityClickListener;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
    public ChangeNicknameActivity target;

    public View clearButton;

    @UiThread
    public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity target, View source) {
        this.target = target;

        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);

        clearButton = Utils.findRequiredView(source, R.id.eye1, "method 'onClickView'");
        // The listener receives this binding, the activity and index 0, which identifies the clear
        // icon.
        clearButton.setOnClickListener(new ActivityClickListener(this, target, 0));
    }

    @Override
    public final void unbind() {
        ChangeNicknameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails at the null check instead of touching released
        // views.
        this.target = null;

        target.nickname = null;
        target.titleBar = null;

        clearButton.setOnClickListener(null);
        clearButton = null;
    }
}
