/*
 * Screen-size and density helpers. Sizes come from the window service's default display, and
 * conversions multiply or divide by DisplayMetrics.density and truncate toward zero. setMargins
 * takes dp values and converts them through dip2px before applying them. The Context-free
 * overloads need ContextHolder.appContext to be set first; only dip2px(float) tolerates its
 * absence.
 */
package com.fennono.lib_base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.DimenRes;


public class DisplayUtils {
    /**
     * 屏幕宽度
     */
    public static int getScreenWidth() {
        // The no-argument overloads read resources from ContextHolder.appContext instead of a passed context.
        return getScreenWidth(ContextHolder.appContext);
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metric = new DisplayMetrics();
        display.getMetrics(metric);
        return metric.widthPixels;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) ContextHolder.appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metric = new DisplayMetrics();
        display.getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * 屏幕高度
     *
     * @param context 上下文对象
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metric = new DisplayMetrics();
        display.getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * 由像素值转换成DIP值
     *
     * @param px
     * @return 返回DIP的值
     */
    public static int px2dip(float px) {
        float density = ContextHolder.appContext.getResources().getDisplayMetrics().density;
        // The cast truncates, so 100 px at density 3.0 gives 33 dp, not 33.3.
        return (int) (px / density);
    }

    /**
     * 由像素值转换成DIP值
     *
     * @param context 上下文对象
     * @param px      像素值
     * @return 返回DIP的值
     */
    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density);
    }

    /**
     * 由DIP值转换成像素值
     *
     * @param dip
     * @return 返回像素值
     */
    public static int dip2px(float dip) {
        float density;
        try {
            // If the holder's context or its resources cannot be read, density falls back to 1, so
            // the dp value is returned unchanged as px.
            density = ContextHolder.appContext.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            e.printStackTrace();
            density = 1;
        }
        return (int) (dip * density);
    }

    /**
     * 由DIP值转换成像素值
     *
     * @param context 上下文对象
     * @param dip     DIP值
     * @return 返回像素值
     */
    public static int dip2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates instead of rounding: 10.5 dp at density 1.5 is 15.75, which gives 15 px.
        return (int) (dip * density);
    }

    /**
     * 获取dimen的dp值
     *
     * @param dimenResId
     * @return dp
     */
    public static int getDpByDimen(@DimenRes int dimenResId) {
        float density = ContextHolder.appContext.getResources().getDisplayMetrics().density;
        // getDimension returns pixels already scaled for the device, so dividing by density
        // recovers the dp value, truncated.
        float dimen = ContextHolder.appContext.getResources().getDimension(dimenResId);
        return (int) (dimen / density);
    }

    /**
     * 获取dimen的px值
     *
     * @param dimenResId
     * @return px
     */
    public static int getPxByDimen(@DimenRes int dimenResId) {
        float dimen = ContextHolder.appContext.getResources().getDimension(dimenResId);
        // The cast drops the fractional part of the pixel value.
        return (int) dimen;
    }

    /**
     * 获取以高为基准的比例
     *
     * @return 屏幕 高/宽
     */
    public static float getRateByHW() {
        // A 1080 × 2400 screen gives about 2.2222.
        return (float) getScreenHeight() / (float) getScreenWidth();
    }

    /**
     * 获取以宽为基准的比例
     *
     * @return 屏幕 宽/高
     */
    public static float getRateByWH() {
        return (float) getScreenWidth() / (float) getScreenHeight();
    }

    /**
     * 获取屏幕宽高
     *
     * @return 屏幕 宽高数组
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the size from the Display's getWidth and getHeight. Index 0 holds the width and
        // index 1 the height.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return new int[]{width, height};
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // Only views whose layout params support margins are changed; others are left untouched
        // without notice. The arguments are dp and go through the Context-free dip2px.
        // requestLayout makes the new margins apply on the next layout pass.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(dip2px(l), dip2px(t), dip2px(r), dip2px(b));
            v.requestLayout();
        }
    }
}
