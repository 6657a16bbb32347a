/*
 * Satisfies ViewBinding with a getRoot that returns null, so no root view exists.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemChartMarkerDialogViewBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
