/*
 * A plain static field with no guard: a helper that reads it before it is set gets null.
 */
package com.fennono.lib_base.utils;

import android.content.Context;

/**
 * The application context for helpers called without one; set when the application starts.
 */
public class ContextHolder {
    public static Context appContext;
}
