/*
 * Binds the list and the empty-state ConstraintLayout of a CoinDetailTeamFragment from its root
 * view, and nulls both again on unbind.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoinDetailTeamFragment_ViewBinding implements Unbinder {
    public CoinDetailTeamFragment target;

    @UiThread
    public CoinDetailTeamFragment_ViewBinding(CoinDetailTeamFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // has another view type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CoinDetailTeamFragment target = this.target;
        // Unbinding works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.empty_img = null;
    }
}
