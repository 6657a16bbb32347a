/*
 * Keeps one Typeface per font name for the life of the process: the first request loads it from
 * the assets, and later requests get that same object back.
 */
package com.fennono.token.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded from the assets' fonts folder by name (e.g. "Rubik-400"), each loaded once.
 */
public class FontCache {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    /**
     * Synchronized, so two threads asking for a new name at the same moment cannot both load and
     * store it.
     */
    public static synchronized Typeface getTypeface(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            cache.put(name, typeface);
        }
        return typeface;
    }
}
