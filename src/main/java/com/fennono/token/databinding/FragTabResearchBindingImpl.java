/*
 * Binds the research tab layout. ViewDataBinding.mapBindings fills a six-slot array using the id
 * table, and the private constructor casts slots 2 to 5 into the base fields. It then clears the
 * root's tag, stores this binding on the root and requests a rebind. With no variables or observed
 * fields, executeBindings only clears mDirtyFlags.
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

public class FragTabResearchBindingImpl extends FragTabResearchBinding  {

    /**
     * Maps ids to slots: barView 1, magic_indicator 2, search 3, scan 4 and view_pager 5. Slot 0
     * is the root ConstraintLayout.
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

    public FragTabResearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragTabResearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: for example, search in slot 3 goes to
        // searchBar and scan in slot 4 goes to scan.
        super(bindingComponent, root
            , (MagicIndicator) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[5]
            );
        // this view is not kept, only its type is checked
        View unboundView = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the binding can be found from it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call narrows it
        // to bit 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to the base, so no field change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so resetting the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
