/*
 * Binds the exchange search activity's list, search box and delete icon, and routes delete-icon
 * clicks through a debouncing listener to onClickView. unbind nulls those three fields and removes
 * the listener, and it throws if called twice.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.token.R;

public class WidgetSearchExchangeActivity_ViewBinding implements Unbinder {
    public WidgetSearchExchangeActivity target;

    /**
     * Kept so unbind can detach the delete icon's listener after ivDelete on the activity has been
     * nulled.
     */
    public View view2131231304;

    @UiThread
    public WidgetSearchExchangeActivity_ViewBinding(final WidgetSearchExchangeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // One untyped lookup gives the view that becomes ivDelete, this field and the click
        // source.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickView'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view2131231304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        WidgetSearchExchangeActivity target = this.target;
        // A null target means unbind already ran on this binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.etContent = null;
        target.ivDelete = null;

        view2131231304.setOnClickListener(null);
        view2131231304 = null;
    }
}
