/*
 * Finds image assets for a Lottie drawable. It normalises the asset folder path, takes the Context
 * from the host view and keeps a map of entries keyed by string. setBitmap writes a bitmap into
 * one entry while holding a lock that all instances share.
 */
package lottie.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.b0_2;

import java.util.HashMap;
import java.util.Map;

import logging.WarningLog;

public final class LottieImageAssets {
    public static final Object LOCK;

    public final String folder;
    public final Context context;
    public final Map bitmapTasks;

    public LottieImageAssets(Drawable.Callback callback, String path, com.airbnb.lottie.b composition, Map map) {
        // A trailing slash is added so file names can be appended directly: "images" becomes
        // "images/". "images/", an empty string and null are kept as they are.
        if (!TextUtils.isEmpty(path) && path.charAt(path.length() - 1) != '/') {
            this.folder = path + "/";
        } else {
            this.folder = path;
        }
        // Without a View host there is no Context, and a new empty map replaces the one passed in,
        // so no entry can be found.
        if (!(callback instanceof View)) {
            WarningLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.bitmapTasks = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.bitmapTasks = map;
    }

    public void setBitmap(final String key, final Bitmap bitmap) {
        // If the key has no entry, get returns null and the assignment throws
        // NullPointerException.
        synchronized (LOCK) {
            ((b0_2) this.bitmapTasks.get(key)).d = bitmap;
        }
    }

    static {
        LOCK = new Object();
    }
}
