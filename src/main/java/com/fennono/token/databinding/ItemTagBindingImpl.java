/*
 * Binds a tag item layout by using an id-to-slot table to find its views, passing them to
 * ItemTagBinding, and tracking a dirty flag for rebinding. The public constructor has
 * ViewDataBinding.mapBindings fill a five-slot array, and the private one casts the slots and
 * schedules the first rebind. Binding only clears the flag, because no variables or observed
 * fields drive the view content.
 */
package com.fennono.token.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennono.token.view.TextRubikView;

public class ItemTagBindingImpl extends ItemTagBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the mapped ids use slots 1 to 4.
     */
    public static final SparseIntArray idToIndex;
    static {
          idToIndex = new SparseIntArray();
          idToIndex.put(R.id.tagDivider, 1);
          idToIndex.put(R.id.tagText, 2);
          idToIndex.put(R.id.tagIcon, 3);
          idToIndex.put(R.id.checked, 4);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending until executeBindings runs.
     * Reads and writes are guarded by synchronizing on this.
     */
    public long dirtyFlags = -1L;

    public ItemTagBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Requests 5 slots, one for the root plus one for each of the four mapped ids. The null
        // argument supplies no include-layout information.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow idToIndex: 1 is the divider, 4 the checked icon, 3 the tag icon
        // and 2 the text, in the order the ItemTagBinding constructor expects.
        super(bindingComponent, root, (View) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextRubikView) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so ViewDataBinding can later find the binding from
        // that view.
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first executeBindings is
        // scheduled.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so that hasPendingBindings reports true, then requestRebind
                // schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and ignores the value, because no variable feeds this
        // layout.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock. No view property is written here, so
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
