/*
 * Holder of one title with bean-style accessors, built on EventMessage.
 */
package model;

import com.fennono.lib_common_ui.base.EventMessage;

/**
 * Row of the demo lists. ONE and TWO are the item-view types of TestMoreListAdapter.
 */
public class TestItemModel extends EventMessage {
    /**
     * These two values must stay distinct, since the provider returns them as view types.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
