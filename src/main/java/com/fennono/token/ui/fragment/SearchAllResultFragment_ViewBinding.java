/*
 * Fills the single @BindView RecyclerView field of SearchAllResultFragment from the root view, and
 * clears it in unbind.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;

public class SearchAllResultFragment_ViewBinding implements Unbinder {
    public SearchAllResultFragment target;

    @UiThread
    public SearchAllResultFragment_ViewBinding(SearchAllResultFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no RecyclerView with this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        SearchAllResultFragment target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
