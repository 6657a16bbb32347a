/*
 * Builds the splash binding in two steps: the public constructor has mapBindings collect the
 * inflated views into a two-slot array through the static id-to-index table, then the private
 * constructor casts slot 1 to the animation view, clears the root's tag and requests a rebind.
 * Dirty state is one long guarded by the instance lock; invalidateAll sets it to 1,
 * executeBindings resets it to 0 and hasPendingBindings reports whether it is nonzero.
 */
package com.fennono.token.databinding;

import com.fennono.token.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public class ActSplashBindingImpl extends ActSplashBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the index the private constructor reads; slot 0 holds the root ConstraintLayout.
    sViewsWithIds.put(R.id.animation_view, 1); // animation view
  }

  public ActSplashBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LottieAnimationView) bindings[1]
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
