/*
 * Builds the key-metrics binding from an inflated tree: a static id-to-slot table drives
 * ViewDataBinding.mapBindings, and the resulting slots are cast and handed to the parent
 * constructor in its parameter order. The layout has no variables or observed fields. So the
 * dirty-flag cycle only sets a flag in invalidateAll and clears it in executeBindings, without
 * writing to any view.
 */
package com.fennono.token.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.fennono.token.view.TextRubikView;

public class ActCoinNewDetailKeyMetricsBindingImpl extends ActCoinNewDetailKeyMetricsBinding {

    /**
     * Gives each view id a slot in the mapBindings array, using 1 to 33 and leaving 0 for the
     * root. For example, R.id.metricValue1 goes to slot 7, which the constructor passes as the
     * first view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.metricValue3, 3);
        sViewsWithIds.put(R.id.metricValue13, 4);
        sViewsWithIds.put(R.id.metricValue8, 5);
        sViewsWithIds.put(R.id.metricValue2, 6);
        sViewsWithIds.put(R.id.metricValue1, 7);
        sViewsWithIds.put(R.id.market_value, 8);
        sViewsWithIds.put(R.id.metricValue4, 9);
        sViewsWithIds.put(R.id.max_supply_value, 10);
        sViewsWithIds.put(R.id.max_supply, 11);
        sViewsWithIds.put(R.id.metricValue9, 12);
        sViewsWithIds.put(R.id.metricValue15, 13);
        sViewsWithIds.put(R.id.metricValue16, 14);
        sViewsWithIds.put(R.id.metricValue6, 15);
        sViewsWithIds.put(R.id.metricValue5, 16);
        sViewsWithIds.put(R.id.metricValue7, 17);
        sViewsWithIds.put(R.id.metricValue14, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.line3, 21);
        sViewsWithIds.put(R.id.line4, 22);
        sViewsWithIds.put(R.id.line5, 23);
        sViewsWithIds.put(R.id.line6, 24);
        sViewsWithIds.put(R.id.line7, 25);
        sViewsWithIds.put(R.id.line8, 26);
        sViewsWithIds.put(R.id.line9, 27);
        sViewsWithIds.put(R.id.line10, 28);
        sViewsWithIds.put(R.id.line11, 29);
        sViewsWithIds.put(R.id.line12, 30);
        sViewsWithIds.put(R.id.line13, 31);
        sViewsWithIds.put(R.id.line14, 32);
        sViewsWithIds.put(R.id.line15, 33);
    }

    public ActCoinNewDetailKeyMetricsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 34 slots, one more than the highest index in the table, so slot 33 is in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActCoinNewDetailKeyMetricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type, so a view of another class in a slot
        // throws ClassCastException during construction.
        super(bindingComponent, root
            , (TextRubikView) bindings[7]
            , (TextRubikView) bindings[6]
            , (TextRubikView) bindings[3]
            , (TextRubikView) bindings[9]
            , (TextRubikView) bindings[16]
            , (TextRubikView) bindings[15]
            , (TextRubikView) bindings[17]
            , (TextRubikView) bindings[5]
            , (TextRubikView) bindings[12]
            , (TextRubikView) bindings[8]
            , (ImageView) bindings[11]
            , (TextRubikView) bindings[10]
            , (TextRubikView) bindings[2]
            , (TextRubikView) bindings[4]
            , (TextRubikView) bindings[18]
            , (TextRubikView) bindings[13]
            , (TextRubikView) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to 1 before the
        // first rebind is requested.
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
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as taken without storing anything, since no variables exist to
        // receive it.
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
            // Clearing the flag is the whole pass, so a rebind leaves every view as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
