package app.listeners;

import app.text.StringHelper;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.fennono.token.ui.fragment.TabHomeFragment;

public final class TabHomeRefreshListener extends SimpleMultiListener {
    public final TabHomeFragment fragment;
    public TabHomeRefreshListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void n(boolean dragging, float percent) {
        // Pulling far enough arms the widget list once
        if (dragging && percent >= 0.41 && !fragment.pendingOpenWidgetsList) {
            // Setting the flag first means later drag updates past 0.41 skip feedback until
            // something clears it.
            fragment.pendingOpenWidgetsList = true;
            StringHelper.feedback(50);
        }

    }
}
