/*
 * Holds the root ConstraintLayout and a PDFView, both final and set once in the constructor, with
 * no observed fields reported to ViewDataBinding.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActPdfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PDFView pdfView;

  /**
   * Subclasses pass the root layout before the PDFView.
   */
  public ActPdfBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, PDFView pdfView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.pdfView = pdfView;
  }
}
