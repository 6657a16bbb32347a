/*
 * Binds the right research tab layout. ViewDataBinding.mapBindings fills a seven-slot array from
 * the id table, and the private constructor casts four of the slots into the base fields. The
 * topImage and magic_indicator_con slots are only cast and then dropped. Afterward it clears the
 * root's tag, attaches this binding and marks it dirty. No variables exist, so executeBindings
 * just resets mDirtyFlags.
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

public class FragTabResearchRightBindingImpl extends FragTabResearchRightBinding  {

    /**
     * Slot table: magic_indicator_con 1, magic_indicator 2, view_pager 3, research_container 4,
     * topImage 5 and image_view 6. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator_con, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.research_container, 4);
        sViewsWithIds.put(R.id.topImage, 5);
        sViewsWithIds.put(R.id.image_view, 6);
    }

    public FragTabResearchRightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots hold the root plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragTabResearchRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order to follow the base parameters: 6 becomes
        // imageView, 2 becomes indicator, 4 becomes container and 3 becomes pager.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (MagicIndicator) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ViewPager) bindings[3]
            );
        // these views are not kept, only their types are checked
        ImageView unboundImage = (ImageView) bindings[5];
        ConstraintLayout unboundLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be fetched from the view later.
        setRootTag(root);
        // Field initialization set mDirtyFlags to all ones after super; this call reduces it to
        // bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough with no variables declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is known to this layout, yet every id is answered with true and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told of zero local fields, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the bind is complete once the flags are
            // cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
