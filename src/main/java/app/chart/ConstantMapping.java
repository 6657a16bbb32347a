/*
 * Static int table sized from z_2.b(2), with two slots filled when the class loads.
 */
package app.chart;

import com.airbnb.lottie.z_2;

public abstract class ConstantMapping {
    // Lookup table from ordinals to switch case indices
    public static final int[] ordinalMap = new int[z_2.b(2).length];

    static {
        // A NoSuchFieldError leaves that slot at zero.
        try {
            ordinalMap[z_2.a(2)] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[z_2.a(1)] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
