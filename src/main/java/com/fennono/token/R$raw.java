/*
 * Holds int IDs for three raw resources, numbered from 2131689472 upward in name order.
 */
package com.fennono.token;

public final class R$raw {
    private R$raw() {
    }

    public static final int charles_certificate = 2131689472;
    public static final int keep = 2131689473;
    public static final int picture_music = 2131689474;
}
