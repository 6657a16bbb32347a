/*
 * Stateless static helpers. The version and meta-data readers ask PackageManager about this app's
 * own package and turn a lookup failure into "". The device helpers read Build fields or
 * Settings.Secure directly. isAppInstalled needs ContextHolder.appContext to be set already.
 */
package com.fennono.lib_base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * App version, channel and device facts sent with requests.
 */
public class DeviceUtil {

    public static String getVersionCode(Context context) {
        try {
            // Returns the decimal text of the integer version code, e.g. "125".
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * An id made from the build's fields, the same on every start of the same device.
     */
    public static String getDeviceId() {
        // Each term adds one digit, a field's length mod 10, so a 7-letter BRAND adds "7". The
        // 8-character result only feeds hashCode for the UUID's high half.
        String shortId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // The fingerprint's hash fills the low half. Both halves are int hashes widened to long,
        // so identical builds give identical ids.
        return new UUID(shortId.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /**
     * The system's ANDROID_ID.
     */
    public static String getUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A meta-data value of the application, e.g. "UMENG_CHANNEL"; "" when there is none.
     */
    public static String getChannelName(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle and a missing key both return "". Non-string values, such
            // as an integer channel, come back through toString.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Only the package's presence matters. NameNotFoundException is the only path to
            // false; any other exception propagates.
            ContextHolder.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }
}
