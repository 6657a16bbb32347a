/*
 * Opens a private SharedPreferences file by name without being given a Context, reaching the
 * running Application through reflection on ActivityThread; if the reflection fails or no
 * application exists yet, construction ends in a NullPointerException.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class PreferencesHolder {

    public SharedPreferences preferences;

    public PreferencesHolder(String name) {
        Context context;
        try {
            // Resolve the running Application through the hidden ActivityThread API
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // Passing null to invoke works because currentActivityThread is static.
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object application = activityThread.getMethod("getApplication").invoke(thread);
            if (application == null) {
                throw new NullPointerException("u should init first");
            }
            context = (Application) application;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            // Reflection failures are printed and then turned into the same NullPointerException
            // as the null case, so callers handle a single failure type.
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        }
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static final HashMap cache;


    static {
        cache = new HashMap();
    }

}
