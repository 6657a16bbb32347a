/*
 * Connects SearchBlogResultFragment to its layout. The constructor finds the required RecyclerView
 * under the source view and writes it into the fragment's recyclerView field, failing if the view
 * is absent. unbind later clears that field and the stored target.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;

public class SearchBlogResultFragment_ViewBinding implements Unbinder {
  public SearchBlogResultFragment target;

  @UiThread
  public SearchBlogResultFragment_ViewBinding(SearchBlogResultFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchBlogResultFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
