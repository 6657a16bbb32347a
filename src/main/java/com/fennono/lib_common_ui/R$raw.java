/*
 * Holds the single raw-resource identifier, an int constant that calls such as
 * Resources.openRawResource take.
 */
package com.fennono.lib_common_ui;

public final class R$raw {
    public static final int picture_music = 2131689474;

    private R$raw() {
    }
}
