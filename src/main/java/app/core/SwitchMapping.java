package app.core;

import com.airbnb.lottie.z_2;

/**
 * Each lookup has its own try, so a missing constant leaves its slot at 0, which matches no case
 * in AppConfig.
 */
public abstract class SwitchMapping {
    // Maps the environment ordinals to the cases used in AppConfig
    public static final int[] switchMap = new int[z_2.b(3).length];

    static {
        try { switchMap[z_2.a(1)] = 1; } catch (NoSuchFieldError ignored) { }
        try { switchMap[z_2.a(2)] = 2; } catch (NoSuchFieldError ignored) { }
        try { switchMap[z_2.a(3)] = 3; } catch (NoSuchFieldError ignored) { }
    }
}
