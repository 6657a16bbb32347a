package core;

/**
 * Hears the app move between foreground and background: AppLifecycleTracker hands the move to
 * TICoinApplication.handleProcessEvent (1 = first activity started, 0 = last one stopped).
 */
public interface AppCallback {
}
