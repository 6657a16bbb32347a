/*
 * Sets the home tab's pending widget-list flag when the refresh header is pulled far enough, with
 * a short vibration as feedback.
 */
package app.listeners;

import com.fennono.token.utils.VibrateUtils;
import app.text.StringHelper;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.fennono.token.ui.fragment.TabHomeFragment;

public final class TabHomeRefreshListener extends SimpleMultiListener {
    public final TabHomeFragment fragment;
    public TabHomeRefreshListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHeaderMoving(RefreshHeader header, boolean dragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // Pulling far enough arms the widget list once
        if (dragging && percent >= 0.41 && !fragment.pendingOpenWidgetsList) {
            // For example, dragging to 0.30 does nothing. Reaching 0.45 sets the flag and calls
            // vibrate(50), and later moves skip both steps while the flag stays true.
            fragment.pendingOpenWidgetsList = true;
            VibrateUtils.getInstance().vibrate(50);
        }

    }
}
