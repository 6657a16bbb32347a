/*
 * One lazily created instance gives short vibrations through the application context from
 * ContextHolder, so callers need no context of their own.
 */
package com.fennono.token.utils;

import android.content.Context;
import android.os.Vibrator;

import com.fennono.lib_base.utils.ContextHolder;

/**
 * The short haptic tick given on taps and drags.
 */
public class VibrateUtils {
    private static VibrateUtils instance;

    public static synchronized VibrateUtils getInstance() {
        if (instance == null) {
            instance = new VibrateUtils();
        }
        return instance;
    }

    public void vibrate(long milliseconds) {
        // The service is looked up on every call; devices with no vibrator get nothing instead of
        // an error.
        Vibrator vibrator = (Vibrator) ContextHolder.appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
