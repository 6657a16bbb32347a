/*
 * Maps xml resource names to int identifiers; standalone_badge, at 2131951622, precedes its
 * gravity and offset variants because a name sorts before any longer name it begins.
 */
package com.fennono.lib_common_ui;

public final class R$xml {
    public static final int file_paths = 2131951620;
    public static final int standalone_badge = 2131951622;
    public static final int standalone_badge_gravity_bottom_end = 2131951623;
    public static final int standalone_badge_gravity_bottom_start = 2131951624;
    public static final int standalone_badge_gravity_top_start = 2131951625;
    public static final int standalone_badge_offset = 2131951626;

    private R$xml() {
    }
}
