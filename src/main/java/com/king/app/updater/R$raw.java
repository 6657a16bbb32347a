/*
 * Holds one raw resource id, read as a stream through Resources.openRawResource.
 */
package com.king.app.updater;

public final class R$raw {
  public static final int picture_music = 0x7f0f0002;

  private R$raw() {}
}
