/*
 * Binds the research tag layout, whose root is a CoordinatorLayout. ViewDataBinding.mapBindings
 * fills a four-slot array from the id table, and the private constructor casts slots 1 to 3 into
 * the base fields. It then tags the root and marks the binding dirty. With no variables,
 * executeBindings only clears mDirtyFlags.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.view.ShineView;

public class FragTagResearchBindingImpl extends FragTagResearchBinding  {

    /**
     * Slot table: smartRefresh 1, recyclerView 2 and scanningView 3. Slot 0 is the root
     * CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.scanningView, 3);
    }

    public FragTagResearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 4 allows for the root and the three listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragTagResearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ShineView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // This overrides the all-ones start value of mDirtyFlags with bit 1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is a single bit because no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id returns true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist to change, so false is returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the bind, since there is no expression to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
