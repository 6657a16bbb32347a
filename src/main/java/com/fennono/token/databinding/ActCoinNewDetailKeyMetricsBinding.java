/*
 * Declares the typed holder for a key-metrics layout: sixteen TextRubikView fields and one
 * ImageView, each final and set once by the constructor. A concrete subclass finds these views in
 * the inflated tree and passes them in. After that, callers read the fields directly instead of
 * searching the tree by id.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennono.token.view.TextRubikView;

public abstract class ActCoinNewDetailKeyMetricsBinding extends ViewDataBinding {
  @NonNull
  public final TextRubikView metricValue1;

  @NonNull
  public final TextRubikView metricValue2;

  @NonNull
  public final TextRubikView metricValue3;

  @NonNull
  public final TextRubikView metricValue4;

  @NonNull
  public final TextRubikView metricValue5;

  @NonNull
  public final TextRubikView metricValue6;

  @NonNull
  public final TextRubikView metricValue7;

  @NonNull
  public final TextRubikView metricValue8;

  @NonNull
  public final TextRubikView metricValue9;

  @NonNull
  public final TextRubikView metricValue10;

  /**
   * The one ImageView among the fields. It comes between metricValue10 and metricValue11 in both
   * declaration and constructor order, so a subclass must pass it as the eleventh view.
   */
  @NonNull
  public final ImageView metricIcon;

  @NonNull
  public final TextRubikView metricValue11;

  @NonNull
  public final TextRubikView metricValue12;

  @NonNull
  public final TextRubikView metricValue13;

  @NonNull
  public final TextRubikView metricValue14;

  @NonNull
  public final TextRubikView metricValue15;

  @NonNull
  public final TextRubikView metricValue16;

  /**
   * Views are stored by position, so passing two TextRubikViews in swapped order still compiles
   * but leaves each field pointing at the other view.
   */
  public ActCoinNewDetailKeyMetricsBinding(Object _bindingComponent, View _root,
      TextRubikView metricValue1, TextRubikView metricValue2, TextRubikView metricValue3,
      TextRubikView metricValue4, TextRubikView metricValue5, TextRubikView metricValue6,
      TextRubikView metricValue7, TextRubikView metricValue8, TextRubikView metricValue9,
      TextRubikView metricValue10, ImageView metricIcon, TextRubikView metricValue11,
      TextRubikView metricValue12, TextRubikView metricValue13, TextRubikView metricValue14,
      TextRubikView metricValue15, TextRubikView metricValue16) {
    // The trailing 0 is the count of locally observed fields, which matches subclasses whose
    // onFieldChange never reacts.
    super(_bindingComponent, _root, 0);
    this.metricValue1 = metricValue1;
    this.metricValue2 = metricValue2;
    this.metricValue3 = metricValue3;
    this.metricValue4 = metricValue4;
    this.metricValue5 = metricValue5;
    this.metricValue6 = metricValue6;
    this.metricValue7 = metricValue7;
    this.metricValue8 = metricValue8;
    this.metricValue9 = metricValue9;
    this.metricValue10 = metricValue10;
    this.metricIcon = metricIcon;
    this.metricValue11 = metricValue11;
    this.metricValue12 = metricValue12;
    this.metricValue13 = metricValue13;
    this.metricValue14 = metricValue14;
    this.metricValue15 = metricValue15;
    this.metricValue16 = metricValue16;
  }
}
