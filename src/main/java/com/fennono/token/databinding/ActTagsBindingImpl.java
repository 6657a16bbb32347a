/*
 * Creates the tags binding: mapBindings fills a six-slot array from the inflated view tree using
 * the static table, and the private constructor casts slots 2 to 5 into the base class fields,
 * clears the root ConstraintLayout's tag and schedules a rebind through invalidateAll. One long of
 * dirty flags, read and written under the instance lock, records pending work; executeBindings
 * only resets it, since the layout binds no variables or expressions.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.fennono.lib_common_ui.view.FlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActTagsBindingImpl extends ActTagsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title bar gets slot 1 so it is found during mapping, but the constructor passes only
    // slots 2 to 5 to the base class, so no field refers to it.
    sViewsWithIds.put(R.id.title_bar, 1); // title bar
    sViewsWithIds.put(R.id.flowLayout, 2); // flow layout
    sViewsWithIds.put(R.id.container, 3); // container
    sViewsWithIds.put(R.id.magicIndicator, 4); // magic indicator
    sViewsWithIds.put(R.id.view_pager, 5); // view pager
  }

  public ActTagsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots cover the root at index 0 plus the five ids mapped above, indices 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[3]
        , (FlowLayout) bindings[2]
        , (MagicIndicator) bindings[4]
        , (ViewPager) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit; this narrows them to bit 0 and asks
    // for a rebind.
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
