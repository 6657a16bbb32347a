/*
 * Produces random integers in an inclusive range and throttles clicks through one static timestamp
 * that both click checks share.
 */
package com.fennono.lib_base.utils;

import java.util.Random;

public class CommonUtil {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static int getRandom(int min, int max) {
        Random random = new Random();
        // The bound max + 1 − min makes max inclusive, so (3, 5) yields 3, 4 or 5. When max < min,
        // nextInt throws.
        int s = random.nextInt(max + 1 - min) + min;
        return s;
    }

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Records every call, so each tap resets the 1000 ms window.
        boolean flag = (time - lastClickTime) < MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    public static boolean isFastSpaceClick() {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) < 1000;
        // The timestamp moves only when the click is fast.
        if (flag){
            lastClickTime = time;
        }
        return flag;
    }
}
