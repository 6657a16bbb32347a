/*
 * Binds the self-check tab layout. An id table guides ViewDataBinding.mapBindings into a six-slot
 * array, and the private constructor casts slots 2 to 5 into the base fields. It then tags the
 * root with this binding and marks it dirty. With no variables and no observed fields, a rebind
 * only clears mDirtyFlags.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragTabSelfCheckBindingImpl extends FragTabSelfCheckBinding  {

    /**
     * Slot table: barView 1, magic_indicator 2, search 3, scan 4 and view_pager 5. The root
     * ConstraintLayout sits in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragTabSelfCheckBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots cover the root and the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragTabSelfCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MagicIndicator) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[5]
            );
        // this view is not kept, only its type is checked
        View unboundView = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the view can lead back to it.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to bit 1 before
        // the rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is one bit because no variables need separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change is signalled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that binding involves here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
