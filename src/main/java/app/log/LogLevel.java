package app.log;

/**
 * Declared from debug up to error, with LevelNone last.
 */
public enum LogLevel {
    LevelDebug,     // debug log
    LevelInfo,      // information log
    LevelWarning,   // warning log
    LevelError,     // error log
    LevelNone,      // no log
}
