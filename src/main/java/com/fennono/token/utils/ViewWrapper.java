/*
 * Wraps a view so an animator can read and write its layout width and height as properties.
 */
package com.fennono.token.utils;

import android.view.View;

/**
 * Exposes layout width and height as get/set pairs, so an animator can drive them.
 */
class ViewWrapper {
    private View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    /**
     * Returns the layout value, which may be negative MATCH_PARENT or WRAP_CONTENT.
     */
    public int getWidth() {
        // Needs the view to have layout params already, as it does once it is added to a parent.
        return this.view.getLayoutParams().width;
    }

    public void setWidth(int width) {
        // Changing the params object alone does not change the screen; requestLayout makes the
        // next layout pass use the new size.
        this.view.getLayoutParams().width = width;
        this.view.requestLayout();
    }

    public int getHeight() {
        return this.view.getLayoutParams().height;
    }
    public void setHeight(int height) {
        this.view.getLayoutParams().height = height;
        this.view.requestLayout();
    }
}
