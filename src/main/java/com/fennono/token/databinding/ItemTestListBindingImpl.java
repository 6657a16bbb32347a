/*
 * Binds a TestItemModel to a list row, writing only its title into the title TextView. The
 * constructor fills the view fields from the mapBindings array and then calls invalidateAll, which
 * requests a rebind. setItem and invalidateAll set bits in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits, and it refreshes the title when either bit is
 * set.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import model.TestItemModel;

public class ItemTestListBindingImpl extends ItemTestListBinding {

  // view ids that are bound by index only, without a binding expression
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.detail, 3);
  }

  public ItemTestListBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The array size of 4 covers indexes 0 to 3, which the private constructor casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemTestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );
    // Tags on the two bound views are cleared once the views have been mapped.
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, but bit 0x2 alone still passes the 0x3 mask, so a pending
      // item bit needs no keeping.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from setItem or invalidateAll, means executeBindings still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 is the item variable. Other ids return false, and a non-TestItemModel value throws
    // ClassCastException.
    if (2 == variableId) {
      setItem((TestItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(TestItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // The field is stored before the flag is set, so the next executeBindings sees this item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed through local fields, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that a setItem during binding raises a fresh
      // flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    TestItemModel item = mItem;

    // For example, after setItem only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
    // is read again.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item, itemTitle stays null and the title text is set to null.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
