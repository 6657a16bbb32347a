/*
 * Thin static wrappers over android.util.Log; every method except log(tag, msg) writes under the
 * fixed "Logger" tag, and only the level differs between them.
 */
package com.fennono.lib_base.utils;

import android.util.Log;

/**
 * The app's debug log: every call writes one line to logcat.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Uses Log.println at ASSERT priority, the highest logcat level, under the shared tag.
     */
    public static void xlogA(String msg) {
        Log.println(Log.ASSERT, TAG, msg);
    }
}
