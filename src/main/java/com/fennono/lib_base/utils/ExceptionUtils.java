/*
 * Both fields are static and are set elsewhere. With debug false, print swallows the exception
 * without any output.
 */
package com.fennono.lib_base.utils;

/**
 * Handles exceptions caught and kept from crashing a screen: printed in debug builds. errorMessage
 * holds error text waiting to be uploaded on EVENT_POST_BUG.
 */
public class ExceptionUtils {
    public static boolean debug;
    public static String errorMessage;

    public static void print(Throwable e) {
        if (debug) {
            e.printStackTrace();
        }
    }
}
