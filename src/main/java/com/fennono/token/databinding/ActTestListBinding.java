/*
 * Abstract data-binding base for a list screen, exposing a RecyclerView, a ShineView, a
 * SmartRefreshLayout and a CommonTitleBar as final fields fixed at construction. ViewDataBinding
 * receives 0 as its count of observed local fields.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.view.ShineView;

public abstract class ActTestListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShineView shineView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActTestListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ShineView shineView, SmartRefreshLayout refreshLayout,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.shineView = shineView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
