package app.report;

import com.fennono.lib_network.rx.RxObserverListener;

/**
 * Answer of an error-report upload. The server only acknowledges it, so success needs nothing;
 * errors go to the base listener's log.
 */
public final class ErrorCallback extends RxObserverListener<Object> {
    public final ErrorReporter reporter;
    public final int kind;

    public ErrorCallback(ErrorReporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
    }
}
