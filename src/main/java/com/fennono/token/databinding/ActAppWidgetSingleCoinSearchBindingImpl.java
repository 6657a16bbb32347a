/*
 * Binds the single-coin search layout, which has no variables. It finds six views and passes the
 * back and delete images, the text field, the list and the cancel text to the base class. Its
 * dirty flag only marks the empty first bind as pending.
 */
package com.fennono.token.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.view.EditTextRubikView;
import com.fennono.token.view.TextRubikView;

public class ActAppWidgetSingleCoinSearchBindingImpl extends ActAppWidgetSingleCoinSearchBinding  {

    /**
     * Slots 1 to 5 come from view ids; slot 0 is the root ConstraintLayout, whose tag the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    public long mDirtyFlags = -1L;

    public ActAppWidgetSingleCoinSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActAppWidgetSingleCoinSearchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 5, the RecyclerView,
        // comes before slot 4.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (EditTextRubikView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextRubikView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; with a single bit there is nothing else to keep.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports any id as set, yet keeps no reference to the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
