package com.fennono.token.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation with no views; getRoot always returns null.
 */
public final class ActChangePasswordBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
