/*
 * Holds the ids of XML resources under type byte 0x13. A caller passes one to Resources.getXml to
 * parse it, or to an API that takes an xml resource id.
 */
package com.king.app.updater;

public final class R$xml {
  public static final int app_updater_paths = 0x7f130000;

  public static final int file_paths = 0x7f130004;

  public static final int standalone_badge = 0x7f130006;

  public static final int standalone_badge_gravity_bottom_end = 0x7f130007;

  public static final int standalone_badge_gravity_bottom_start = 0x7f130008;

  public static final int standalone_badge_gravity_top_start = 0x7f130009;

  public static final int standalone_badge_offset = 0x7f13000a;

  private R$xml() {}
}
