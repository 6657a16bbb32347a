package app.core;

import app.log.AdapterBase;
import app.log.AdapterOptions;

/**
 * Adds nothing to AdapterBase and only forwards the options to its constructor.
 */
public final class AppCallbackAdapter extends AdapterBase {
    public AppCallbackAdapter(AdapterOptions callback) {
        super(callback);
    }
}
