/*
 * Only uncaughtException is defined here, and instance, context and defaultHandler are plain
 * public fields. Whoever installs this object must set defaultHandler, or the crash is not passed
 * on to the previous handler.
 */
package crash;

import android.content.Context;

import com.fennono.lib_base.utils.ExceptionUtils;
import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Keeps the stack trace of an uncaught exception as the error text to upload, posts EVENT_POST_BUG so
 * the main screen uploads it, then hands the exception to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter writer = new StringWriter();
        // Printing into a StringWriter captures the whole trace, causes included, as one string.
        throwable.printStackTrace(new PrintWriter(writer));
        ExceptionUtils.errorMessage = writer.toString();
        EventBus.getDefault().post(new EventMessage("EVENT_POST_BUG"));
        // With no previous handler the method simply returns after posting the event.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
