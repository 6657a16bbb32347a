/*
 * Binds the RecyclerView and the empty-state ImageView of a CoinDetailTokenomicsNewFragment from
 * its root view, and nulls them on unbind.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoinDetailTokenomicsNewFragment_ViewBinding implements Unbinder {
    public CoinDetailTokenomicsNewFragment target;

    @UiThread
    public CoinDetailTokenomicsNewFragment_ViewBinding(CoinDetailTokenomicsNewFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        CoinDetailTokenomicsNewFragment target = this.target;
        // Unbinding works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.empty_img = null;
    }
}
