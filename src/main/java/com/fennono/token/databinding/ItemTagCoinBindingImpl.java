/*
 * Binds a coin tag item layout by mapping six view ids to array slots, casting each slot to its
 * view type and handing them to ItemTagCoinBinding. The public constructor has
 * ViewDataBinding.mapBindings fill a seven-slot array, and the private one consumes it and
 * schedules the first rebind. A dirty-flag field guarded by synchronized(this) tracks pending
 * work, and executeBindings only clears it, because no variables or observed fields are bound.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

public class ItemTagCoinBindingImpl extends ItemTagCoinBinding {

    /**
     * Maps each view id to its slot. Slot 0 is kept for the root, so the six ids take slots 1 to
     * 6.
     */
    public static final SparseIntArray idToIndex;
    static {
          idToIndex = new SparseIntArray();
          idToIndex.put(R.id.coin_icon, 1);
          idToIndex.put(R.id.abbreviate, 2);
          idToIndex.put(R.id.coin_name, 3);
          idToIndex.put(R.id.priceTxt, 4);
          idToIndex.put(R.id.changeTxt, 5);
          idToIndex.put(R.id.line, 6);
    }

    /**
     * Starts at -1 (all bits set), so the binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    public ItemTagCoinBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Requests 7 slots, the root plus six mapped views. The null argument supplies no
        // include-layout information.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private ItemTagCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order slot 2, 1, 3, 4, 5, 6: the abbreviation
        // text, then the icon, name, price, change tag and line. The casts must match each view's
        // type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, (TextRubikView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (TextRubikView) bindings[3]
            , (TextRubikView) bindings[4]
            , (TagTextRubikView) bindings[5]
            , (View) bindings[6]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find the binding from that
        // view later.
        setRootTag(root);
        // Marks the binding dirty right after construction so that a first executeBindings is
        // scheduled.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings true, and requestRebind
                // then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means bindings are pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id by returning true without storing the value, because no variable
        // is used by this layout.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observable changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock and writes no view properties, so after this call
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
