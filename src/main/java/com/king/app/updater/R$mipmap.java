/*
 * Maps each mipmap image name to the int id that Android calls such as Resources.getDrawable or
 * ImageView.setImageResource take. No code runs here: a caller reads a field and passes its value
 * on. The fields are static final ints with constant initializers, so Java copies each value into
 * every class that reads it at compile time, and a caller keeps the old number until that caller
 * is itself recompiled. Ids rise in the alphabetical order of the field names, which is why
 * related images are not always neighbours.
 */
package com.king.app.updater;

/**
 * All ids share the prefix 0x7f0d. The top byte 0x7f is the app's own package, the next byte 0x0d
 * is the mipmap type, and the low 16 bits are the entry index. The sibling classes use 0x0e, 0x0f,
 * 0x10 and 0x13 for plurals, raw, string and xml.
 */
public final class R$mipmap {
  public static final int icon_back_black = 0x7f0d001f;

  public static final int icon_back_gray = 0x7f0d0020;

  public static final int icon_common_arrow_bottom_999999 = 0x7f0d0054;

  public static final int icon_common_arrow_right_999999 = 0x7f0d0055;

  public static final int icon_common_arrow_right_ffffff = 0x7f0d0056;

  public static final int icon_common_arrow_top_999999 = 0x7f0d0057;

  public static final int icon_common_back_white = 0x7f0d0058;

  public static final int icon_common_blue_eye_close = 0x7f0d0059;

  public static final int icon_common_blue_eye_open = 0x7f0d005a;

  public static final int icon_common_circle_check_box_center = 0x7f0d005b;

  public static final int icon_common_circle_check_box_empty = 0x7f0d005c;

  public static final int icon_common_circle_check_box_middle = 0x7f0d005d;

  public static final int icon_common_circle_check_box_n = 0x7f0d005e;

  public static final int icon_common_circle_check_box_s = 0x7f0d005f;

  public static final int icon_common_dialog_close = 0x7f0d0060;

  public static final int icon_common_dialog_fail_word = 0x7f0d0061;

  public static final int icon_common_dialog_finish_word = 0x7f0d0062;

  public static final int icon_common_dialog_success_word = 0x7f0d0063;

  public static final int icon_common_dialog_white_close = 0x7f0d0064;

  public static final int icon_common_dislike_n = 0x7f0d0065;

  public static final int icon_common_dislike_s = 0x7f0d0066;

  public static final int icon_common_gray_eye_close = 0x7f0d0067;

  public static final int icon_common_gray_eye_open = 0x7f0d0068;

  public static final int icon_common_like_n = 0x7f0d0069;

  public static final int icon_common_like_s = 0x7f0d006a;

  public static final int icon_common_no_network = 0x7f0d006b;

  public static final int icon_common_unit_section_lock = 0x7f0d006c;

  public static final int icon_common_unit_section_time_bototm = 0x7f0d006d;

  public static final int icon_common_unit_section_time_top = 0x7f0d006e;

  /**
   * The off frames take 0x9c to 0x9e and run straight into on_1 at 0x9f, so a loop that walks ids
   * upward from off_1 without a fixed count would step into the on frames.
   */
  public static final int icon_hand_anim_off_1 = 0x7f0d009c;

  public static final int icon_hand_anim_off_2 = 0x7f0d009d;

  public static final int icon_hand_anim_off_3 = 0x7f0d009e;

  /**
   * On frames are sorted as text, not as numbers: on_1 is 0x9f, on_10 is 0xa0 and on_2 is 0xaa.
   * Adding 1 to on_1's id therefore gives on_10, so an animation has to list its 26 frames by
   * field name in the order it wants.
   */
  public static final int icon_hand_anim_on_1 = 0x7f0d009f;

  public static final int icon_hand_anim_on_10 = 0x7f0d00a0;

  public static final int icon_hand_anim_on_11 = 0x7f0d00a1;

  public static final int icon_hand_anim_on_12 = 0x7f0d00a2;

  public static final int icon_hand_anim_on_13 = 0x7f0d00a3;

  public static final int icon_hand_anim_on_14 = 0x7f0d00a4;

  public static final int icon_hand_anim_on_15 = 0x7f0d00a5;

  public static final int icon_hand_anim_on_16 = 0x7f0d00a6;

  public static final int icon_hand_anim_on_17 = 0x7f0d00a7;

  public static final int icon_hand_anim_on_18 = 0x7f0d00a8;

  public static final int icon_hand_anim_on_19 = 0x7f0d00a9;

  public static final int icon_hand_anim_on_2 = 0x7f0d00aa;

  public static final int icon_hand_anim_on_20 = 0x7f0d00ab;

  public static final int icon_hand_anim_on_21 = 0x7f0d00ac;

  public static final int icon_hand_anim_on_22 = 0x7f0d00ad;

  public static final int icon_hand_anim_on_23 = 0x7f0d00ae;

  public static final int icon_hand_anim_on_24 = 0x7f0d00af;

  public static final int icon_hand_anim_on_25 = 0x7f0d00b0;

  public static final int icon_hand_anim_on_26 = 0x7f0d00b1;

  public static final int icon_hand_anim_on_3 = 0x7f0d00b2;

  public static final int icon_hand_anim_on_4 = 0x7f0d00b3;

  public static final int icon_hand_anim_on_5 = 0x7f0d00b4;

  public static final int icon_hand_anim_on_6 = 0x7f0d00b5;

  public static final int icon_hand_anim_on_7 = 0x7f0d00b6;

  public static final int icon_hand_anim_on_8 = 0x7f0d00b7;

  public static final int icon_hand_anim_on_9 = 0x7f0d00b8;

  public static final int icon_logo_7b61ff = 0x7f0d00cb;

  public static final int icon_new_like_n = 0x7f0d00dc;

  public static final int icon_new_like_s = 0x7f0d00dd;

  public static final int icon_new_user_note_edit = 0x7f0d00de;

  /**
   * Gaps such as 0xde to 0x104, and 0x104 to 0x146, show the entry indices are not dense, so no id
   * here can be computed from another.
   */
  public static final int icon_share_common = 0x7f0d0104;

  public static final int icon_word_detail_close = 0x7f0d0146;

  public static final int icon_word_detail_memory_line = 0x7f0d0147;

  /**
   * Private so the class cannot be instantiated; every member is read statically through the class
   * name.
   */
  private R$mipmap() {}
}
