/*
 * getTotalCacheSize sums both folders with a recursive walk, then divides by 1024 until the value
 * is below 1024 or the unit is GB. clearAllCache empties both folders depth-first. A missing
 * folder, or one that cannot be listed, counts as empty.
 */
package com.fennono.lib_base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {
    private static CacheUtils instance;

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    /**
     * E.g. "0KB", "12.5KB", "3.25MB".
     */
    public String getTotalCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // Bytes always become KB first, so a 512-byte cache shows as "0.5KB" and no size is ever
        // shown in bytes.
        size /= 1024;
        // Stops at GB, so 2048 GB stays "2048GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // For example, 3,407,872 bytes gives 3328 KB, then 3.25, shown as "3.25MB".
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }

    public void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    // Empties the folder, keeping the folder itself.
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
            // The child is emptied first, because File.delete fails on a non-empty folder.
            child.delete();
        }
    }
}
