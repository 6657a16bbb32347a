/*
 * Resolves the app locale once into a static cache and applies it to contexts. The first
 * getAppLocale call reads the language stored in MMKV, falling back to the system language. Later
 * calls return the cache until setLocal or changeAppLanguage replaces it.
 */
package com.fennono.lib_base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * The app's language, English or Simplified Chinese: the one chosen in the settings (kept under
 * LANGUAGE_KEY), else Chinese on a Chinese system and English otherwise.
 */
public class MultiLanguageUtil {
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    private static Locale locale;

    public static void setLocal(Locale newLocale) {
        // Only replaces the cache; nothing is stored and no resources change until a context is
        // configured again.
        locale = newLocale;
    }

    public static Locale getAppLocale() {
        if (locale == null) {
            String language = MMKV.defaultMMKV().decodeString(LANGUAGE_KEY, Locale.getDefault().getLanguage());
            // Anything but "zh" becomes US: a stored "fr", or no entry on a French system, gives
            // Locale.US.
            locale = "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : Locale.US;
        }
        return locale;
    }

    /**
     * "en" or "zh".
     */
    public static String getAppLanguageString(Context context) {
        return getAppLocale().getLanguage();
    }

    public static boolean isUsLanguage(Context context) {
        return "en".equals(getAppLanguageString(context));
    }

    public static boolean isChineseLanguage(Context context) {
        return "zh".equals(getAppLanguageString(context));
    }

    /**
     * The context with the app's language, for attachBaseContext.
     */
    public static Context attachBaseContext(Context context) {
        // Works on a copy, so the incoming context's own configuration stays as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getAppLocale());
        return context.createConfigurationContext(configuration);
    }

    /**
     * Puts the app's language into the context's resources.
     */
    public static void setConfiguration(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getAppLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void changeAppLanguage(Context context, Locale newLocale, boolean persistence) {
        // Set before setConfiguration, which reads it; without persistence the choice lasts only
        // until the process restarts.
        locale = newLocale;
        setConfiguration(context);
        if (persistence) {
            MMKV.defaultMMKV().encode(LANGUAGE_KEY, newLocale.getLanguage());
        }
    }
}
