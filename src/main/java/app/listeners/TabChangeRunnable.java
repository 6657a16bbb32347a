/*
 * Reposts a tab change as a new ParamsBean tagged "TAB_CHANGE_RESEARCH" on the default EventBus,
 * carrying the position from the stored event.
 */
package app.listeners;

import com.fennono.token.bean.ParamsBean;

import org.greenrobot.eventbus.EventBus;

import com.fennono.lib_common_ui.base.EventMessage;

public final class TabChangeRunnable implements Runnable {
    public final EventMessage event;
    public TabChangeRunnable(EventMessage event) {
        this.event = event;
    }

    @Override
    public final void run() {
        EventBus bus = EventBus.getDefault();
        // The stored event must be a ParamsBean with a non-null positioned value, or the cast or
        // the unboxing throws.
        ParamsBean params = (ParamsBean)this.event;
        bus.post(new ParamsBean("TAB_CHANGE_RESEARCH", params.positioned.intValue()));
    }
}
