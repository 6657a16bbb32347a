package app.core;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * Adds nothing to AndroidLogAdapter and only forwards the format strategy to its constructor.
 */
public final class AppCallbackAdapter extends AndroidLogAdapter {
    public AppCallbackAdapter(FormatStrategy callback) {
        super(callback);
    }
}
