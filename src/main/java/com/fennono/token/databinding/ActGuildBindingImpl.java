/*
 * Builds the paged-screen binding: mapBindings fills four slots, and all four, including the root
 * in slot 0, are cast into the parent's fields. As no variables exist, the rebind cycle only sets
 * and clears a dirty flag.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennono.token.view.TextRubikView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActGuildBindingImpl extends ActGuildBinding {

    /**
     * The ViewPager gets slot 1, the indicator slot 2 and the title slot 3, the reverse of the
     * order in which the parent constructor takes them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    public ActGuildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActGuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextRubikView) bindings[3]
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[1]
            );
        // Uses the rootLayout field, which super has already assigned from slot 0, to clear the
        // root's tag.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and queues the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
