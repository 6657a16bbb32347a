/*
 * Holds one plurals id, read with Resources.getQuantityString and a count.
 */
package com.king.app.updater;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
