/*
 * Plain Point that also carries a mutable integer index, exposed both as a public field and
 * through accessors.
 */
package com.fennono.lib_common_ui.view.nine_lock;

import android.graphics.Point;

public class PointView extends Point {
    public int index;

    public PointView(int x, int y) {
        super(x, y);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
