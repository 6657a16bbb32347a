/*
 * Holds the network layer's shared settings in static fields that every caller reads through
 * static accessors. init stores the context and base URLs and must come first, because getLanguage
 * and the second device-id fallback pass that stored context on. Language and device id are filled
 * lazily on first read and cached. clearLoginCache empties the session id and language so the next
 * getLanguage re-derives it.
 */
package com.fennono.lib_network.app;

import android.content.Context;
import android.text.TextUtils;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_base.utils.MultiLanguageUtil;

import java.util.Locale;

public final class NetWorkHelper {

    private static String  mBaseUrl;
    private static String  mBasePointUrl;
    private static Context       mContext;
    private static String        mSessionId;
    private static String        appId;
    private static String        mDeviceId;
    private static String        mSetSessionIdKey;
    private static String        mLanguage;
    private static boolean       mRefreshed;
    private static boolean       isLogPrint;




    public static void setIsLogPrint(boolean isLogPrint) {
        NetWorkHelper.isLogPrint = isLogPrint;
    }

    public static void setAppId(String appId) {
        NetWorkHelper.appId = appId;
    }

    public static String getBasePointUrl(){
        return mBasePointUrl;
    }

    public static boolean isRefreshed() {
        return mRefreshed;
    }

    public static void setRefreshed(boolean refreshed) {
        mRefreshed = refreshed;
    }

    public static void init(Context context, String baseUrl, String basePointUrl) {
        mContext    = context;
        mBaseUrl = baseUrl;
        mBasePointUrl = basePointUrl;
    }

    /**
     * Same as the three-argument init, but also sets the refreshed flag, which the other overload
     * leaves unchanged.
     */
    public static void init(Context context, String baseUrl, String basePointUrl, boolean refreshed) {
        mContext    = context;
        mBaseUrl = baseUrl;
        mBasePointUrl = basePointUrl;
        mRefreshed  = refreshed;
    }

    /**
     * Setting language to "" rather than null still makes TextUtils.isEmpty true, so getLanguage
     * recomputes it.
     */
    public static void clearLoginCache() {
        setSessionId("");
        setLanguage("");
    }

    public static boolean isIsLogPrint() {
        return isLogPrint;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Never returns null: null or empty both yield "".
     */
    public static String getSessionId() {
        return TextUtils.isEmpty(mSessionId) ? "" : mSessionId;
    }

    public static String getBaseUrl(){
        return mBaseUrl;
    }

    public static String getSetSessionIdKey() {
        return mSetSessionIdKey;
    }

    public static String getAppId(){
        return appId;
    }

    public static String getLanguage() {
        if (TextUtils.isEmpty(mLanguage)) {
            mLanguage = MultiLanguageUtil.getAppLanguageString(mContext);
            // Locale.SIMPLIFIED_CHINESE.getLanguage() is "zh", so a derived "zh" is stored and
            // returned as "cn", the same mapping setLanguage applies.
            if (TextUtils.equals(mLanguage, Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                mLanguage = "cn";
            }
        }
        return mLanguage;
    }

    public static void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public static void setLanguage(String language) {
        if (TextUtils.equals(language, Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            language = "cn";
        }
        mLanguage = language;
    }

    /**
     * Tries DeviceUtil.getDeviceId first and falls back to getUniqueID only if that is empty; the
     * first non-empty result is cached.
     */
    public static String getDeviceId () {
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = DeviceUtil.getDeviceId();
        }
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = DeviceUtil.getUniqueID(mContext);
        }
        return mDeviceId;
    }

    public static void setSessionIdKey(String sessionIdKey) {
        mSetSessionIdKey = sessionIdKey;
    }

    public static void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

}
