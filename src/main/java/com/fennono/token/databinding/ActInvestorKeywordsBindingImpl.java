/*
 * Creates the binding for a screen with a title bar and a flow layout: mapBindings fills three
 * slots, slot 2 becomes the FlowLayout and slot 1 the CommonTitleBar. Binding data is absent, so
 * invalidateAll and executeBindings only move a dirty flag between 1 and 0.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.lib_common_ui.view.FlowLayout;

public class ActInvestorKeywordsBindingImpl extends ActInvestorKeywordsBinding {

    /**
     * R.id.flowLayout takes slot 2 and R.id.title_bar slot 1; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.flowLayout, 2);
    }

    public ActInvestorKeywordsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActInvestorKeywordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 precedes slot 1 here because the parent constructor takes the FlowLayout first.
        super(bindingComponent, root
            , (FlowLayout) bindings[2]
            , (CommonTitleBar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The last constructor step, run after the field initializer, so the flag ends at 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Variables are neither stored nor checked.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written, so binding has no visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
