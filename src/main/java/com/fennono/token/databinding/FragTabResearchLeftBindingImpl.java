/*
 * Binds the left research tab layout. An id table lets ViewDataBinding.mapBindings fill a
 * four-slot array, and the private constructor casts slots 2 and 3 into the indicator and pager.
 * It then tags the root with this binding and marks it dirty. Rebinding does nothing but clear
 * mDirtyFlags, because no variables or observed fields exist.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragTabResearchLeftBindingImpl extends FragTabResearchLeftBinding  {

    /**
     * Slot table: magic_indicator_con 1, magic_indicator 2 and view_pager 3, with the root in slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator_con, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragTabResearchLeftBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The four slots are the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragTabResearchLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the indicator and slot 3 becomes the pager, matching the base
        // constructor's parameter order.
        super(bindingComponent, root
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[3]
            );
        // the container view is not kept, only its type is checked
        ConstraintLayout unboundLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, making it retrievable from the view.
        setRootTag(root);
        // This overwrites the all-ones initial mDirtyFlags, which field initialization set after
        // super returned, with bit 1, and then requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and keeps nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so this returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step, because there is no expression to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
