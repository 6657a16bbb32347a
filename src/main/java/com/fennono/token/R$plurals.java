/*
 * Holds the single int ID of a plurals resource as a compile-time constant.
 */
package com.fennono.token;

public final class R$plurals {
    private R$plurals() {
    }

    public static final int mtrl_badge_content_description = 2131623936;
}
