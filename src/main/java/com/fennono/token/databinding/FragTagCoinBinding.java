/*
 * Abstract data-binding base for the coin tag list. It exposes a RecyclerView, a ShineView and a
 * SmartRefreshLayout as public final fields, which are set once in the constructor.
 * FragTagCoinBindingImpl supplies them.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.view.ShineView;

public abstract class FragTagCoinBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  /**
   * This field is filled from the view with id scanningView.
   */
  public final ShineView shineView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The argument order decides which slot lands in each field, and the 0 passed to super declares
   * no observed fields.
   */
  public FragTagCoinBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      ShineView shineView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.shineView = shineView;
    this.refreshLayout = refreshLayout;
  }

}
