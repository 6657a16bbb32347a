/*
 * Holds the one plural-resource identifier, an int constant copied into callers at compile time.
 */
package com.fennono.lib_common_ui;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;

    private R$plurals() {
    }
}
