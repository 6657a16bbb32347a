/*
 * Wires the list screen's views: mapBindings places the root at slot 0 and each id from the static
 * table at its listed slot in a five-element array, and the private constructor casts slots 1 to 4
 * into the base class fields, clears the root ConstraintLayout's tag and calls invalidateAll. A
 * single dirty-flag long, synchronized on the instance, tracks pending work; invalidateAll sets it
 * and requests a rebind, executeBindings clears it without touching any view.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.view.ShineView;

public class ActTestListBindingImpl extends ActTestListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each index here must match the cast in the private constructor, for example slot 2 is cast
    // to SmartRefreshLayout and slot 4 to ShineView.
    sViewsWithIds.put(R.id.title_bar, 1); // title bar
    sViewsWithIds.put(R.id.smartRefresh, 2); // refresh layout
    sViewsWithIds.put(R.id.recyclerView, 3); // recycler view
    sViewsWithIds.put(R.id.scanningView, 4); // shine view
  }

  public ActTestListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Five slots: index 0 for the root and indices 1 to 4 for the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActTestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (ShineView) bindings[4]
        , (SmartRefreshLayout) bindings[2]
        , (CommonTitleBar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
