/*
 * Binds the app-manager layout, which has no variables or expressions. It maps ten views and
 * passes slots 9, 8, 6, 5 and 3 to the base class in that order. Its dirty flag only records that
 * an empty first bind is pending, and executeBindings clears it without touching any view.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennono.token.view.TextRubikView;

public class ActAppManagerBindingImpl extends ActAppManagerBinding  {

    /**
     * Layout ids map to slots 1 to 9 of the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.pushSwitch, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.logoutCacheSize, 5);
        sViewsWithIds.put(R.id.logout, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.appFeedback, 8);
        sViewsWithIds.put(R.id.appManagerLanguageDesc, 9);
    }
    /**
     * -1 marks work as pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActAppManagerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 10 slots: the root plus the nine ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActAppManagerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextRubikView) bindings[9]
            , (TextRubikView) bindings[8]
            , (TextRubikView) bindings[6]
            , (TextRubikView) bindings[5]
            , (Switch) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only records that a bind is pending.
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
            // Returns true for any id without storing the value; no field here holds a variable.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
