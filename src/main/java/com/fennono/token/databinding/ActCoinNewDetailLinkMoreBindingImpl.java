/*
 * Wraps an inflated link page: mapBindings fills nine slots from the id table, and the constructor
 * casts six of them into the parent's fields as one CommonTitleBar, two ConstraintLayouts and
 * three LinearLayouts. With no variables, binding work reduces to setting and clearing a single
 * dirty flag.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennono.lib_common_ui.view.CommonTitleBar;

public class ActCoinNewDetailLinkMoreBindingImpl extends ActCoinNewDetailLinkMoreBinding {

    /**
     * Slot numbers 1 to 8 are assigned here and 0 is kept for the root, which is why mapBindings
     * is asked for 9. R.id.codeSection, for instance, sits in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.addressContainer, 2);
        sViewsWithIds.put(R.id.resourceSection, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.resourceContainer, 5);
        sViewsWithIds.put(R.id.codeSection, 6);
        sViewsWithIds.put(R.id.line4, 7);
        sViewsWithIds.put(R.id.codeContainer, 8);
    }

    public ActCoinNewDetailLinkMoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActCoinNewDetailLinkMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: slot 6 is passed
        // first and slot 1, the title bar, last.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (CommonTitleBar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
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
