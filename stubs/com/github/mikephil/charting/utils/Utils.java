// Stand-in for MPAndroidChart's Utils (the library is not served): only the dp to pixel conversion the app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
