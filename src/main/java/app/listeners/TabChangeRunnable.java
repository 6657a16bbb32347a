package app.listeners;

import com.fennono.token.bean.ParamsBean;

import da.e_2;

import event.EventMessage;

public final class TabChangeRunnable implements Runnable {
    public final EventMessage event;
    public TabChangeRunnable(EventMessage event) {
        this.event = event;
    }

    @Override
    public final void run() {
        e_2 bus = e_2.b();
        // The event must be a ParamsBean with a non-null positioned, or the cast or unboxing
        // throws.
        ParamsBean params = (ParamsBean)this.event;
        // Re-posts the position under "TAB_CHANGE_RESEARCH".
        bus.e(new ParamsBean("TAB_CHANGE_RESEARCH", params.positioned.intValue()));
    }
}
