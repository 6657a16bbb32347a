/*
 * Creates the web page binding by mapping a four-slot array from the view tree and passing slots 1
 * and 3 on as the title bar and WebView. No variables are bound, so executeBindings only resets
 * the dirty flag that invalidateAll sets.
 */
package com.fennono.token.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.fennono.lib_common_ui.view.CommonTitleBar;

public class ActCoinWebviewBindingImpl extends ActCoinWebviewBinding {

    /**
     * Slot 3 holds R.id.webViewCoin, which is cast to WebView and becomes the parent's webView
     * field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.wrap, 2);
        sViewsWithIds.put(R.id.webViewCoin, 3);
    }

    public ActCoinWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots cover indices 0 to 3, with 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActCoinWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonTitleBar) bindings[1]
            , (WebView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write happens under this object's lock, the same lock hasPendingBindings and
                // executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
