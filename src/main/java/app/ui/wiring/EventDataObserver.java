package app.ui.wiring;

import androidx.lifecycle.Observer;

import com.fennono.lib_network.base.ApiError;
import com.fennono.token.demo.ui.activity.TestListActivity;
import com.fennono.token.demo.ui.activity.TestMoreListActivity;

/**
 * Error observer of the test list screens; the error is not shown.
 * kind: 0 = TestListActivity, otherwise TestMoreListActivity.
 */
public final class EventDataObserver implements Observer {
    public final int kind;


    public EventDataObserver(int kind) { { this.kind = kind; } }

    @Override
    public final void onChanged(Object it) {
        // The casts still run even though nothing is shown, so a value that is not an ApiError
        // throws ClassCastException.
        if ((kind) == 0) { ApiError error = (ApiError) it; int defaultValue = TestListActivity.defaultValue; }
        else { ApiError error = (ApiError) it; int defaultValue = TestMoreListActivity.defaultValue; }
    }
}
