/*
 * Produces the policy page binding: mapBindings gathers the inflated views into a three-slot array
 * by the static id table, and the private constructor takes slot 0, the root, as rootLayout and
 * slot 2 as the WebView, then clears the root's tag and calls invalidateAll. Dirty flags live in
 * one long under the instance lock; setting them requests a rebind and executeBindings only clears
 * them.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActWebviewPolicyBindingImpl extends ActWebviewPolicyBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title bar occupies slot 1 but is not handed to the base class, so it has no field.
    sViewsWithIds.put(R.id.title_bar, 1); // title bar
    sViewsWithIds.put(R.id.webView, 2); // web view
  }

  public ActWebviewPolicyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActWebviewPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (WebView) bindings[2]
        );
    // rootLayout is slot 0 of the mapped array, the same root view that setRootTag receives next.
    this.rootLayout.setTag(null);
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
