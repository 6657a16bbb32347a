/*
 * Maps each mipmap resource name in this package to the int identifier that Android calls such as
 * Context.getDrawable or ImageView.setImageResource take. Every field is a public static final int
 * holding a constant, so the Java compiler copies the number into each caller, and a changed value
 * reaches callers only after they are recompiled. Values rise in the same order as the names
 * sorted character by character, so numbered names do not run in numeric order. The class is final
 * and its constructor private, so it serves only as a holder of static constants.
 */
package com.fennono.lib_common_ui;

public final class R$mipmap {
    public static final int icon_back_black = 2131558431;
    public static final int icon_back_gray = 2131558432;
    /**
     * The icon_common_ entries run without a break from 2131558484 to 2131558510, 27 names, in
     * name order.
     */
    public static final int icon_common_arrow_bottom_999999 = 2131558484;
    public static final int icon_common_arrow_right_999999 = 2131558485;
    public static final int icon_common_arrow_right_ffffff = 2131558486;
    public static final int icon_common_arrow_top_999999 = 2131558487;
    public static final int icon_common_back_white = 2131558488;
    public static final int icon_common_blue_eye_close = 2131558489;
    public static final int icon_common_blue_eye_open = 2131558490;
    public static final int icon_common_circle_check_box_center = 2131558491;
    public static final int icon_common_circle_check_box_empty = 2131558492;
    public static final int icon_common_circle_check_box_middle = 2131558493;
    public static final int icon_common_circle_check_box_n = 2131558494;
    public static final int icon_common_circle_check_box_s = 2131558495;
    public static final int icon_common_dialog_close = 2131558496;
    public static final int icon_common_dialog_fail_word = 2131558497;
    public static final int icon_common_dialog_finish_word = 2131558498;
    public static final int icon_common_dialog_success_word = 2131558499;
    public static final int icon_common_dialog_white_close = 2131558500;
    public static final int icon_common_dislike_n = 2131558501;
    public static final int icon_common_dislike_s = 2131558502;
    public static final int icon_common_gray_eye_close = 2131558503;
    public static final int icon_common_gray_eye_open = 2131558504;
    public static final int icon_common_like_n = 2131558505;
    public static final int icon_common_like_s = 2131558506;
    public static final int icon_common_no_network = 2131558507;
    public static final int icon_common_unit_section_lock = 2131558508;
    public static final int icon_common_unit_section_time_bototm = 2131558509;
    public static final int icon_common_unit_section_time_top = 2131558510;
    /**
     * The three off frames come first because 'f' sorts before 'n' in off versus on:
     * icon_hand_anim_off_3 is 2131558558 and icon_hand_anim_on_1 follows at 2131558559.
     */
    public static final int icon_hand_anim_off_1 = 2131558556;
    public static final int icon_hand_anim_off_2 = 2131558557;
    public static final int icon_hand_anim_off_3 = 2131558558;
    public static final int icon_hand_anim_on_1 = 2131558559;
    /**
     * Numbered frames sort as text, so _10 through _19 come right after _1: adding one to
     * icon_hand_anim_on_1 (2131558559) gives 2131558560, which is icon_hand_anim_on_10, not frame
     * 2, so build any frame sequence by naming each field.
     */
    public static final int icon_hand_anim_on_10 = 2131558560;
    public static final int icon_hand_anim_on_11 = 2131558561;
    public static final int icon_hand_anim_on_12 = 2131558562;
    public static final int icon_hand_anim_on_13 = 2131558563;
    public static final int icon_hand_anim_on_14 = 2131558564;
    public static final int icon_hand_anim_on_15 = 2131558565;
    public static final int icon_hand_anim_on_16 = 2131558566;
    public static final int icon_hand_anim_on_17 = 2131558567;
    public static final int icon_hand_anim_on_18 = 2131558568;
    public static final int icon_hand_anim_on_19 = 2131558569;
    /**
     * icon_hand_anim_on_2 is 2131558570, eleven above frame 1, because it sorts after _19; _3
     * through _9 likewise land after _26.
     */
    public static final int icon_hand_anim_on_2 = 2131558570;
    public static final int icon_hand_anim_on_20 = 2131558571;
    public static final int icon_hand_anim_on_21 = 2131558572;
    public static final int icon_hand_anim_on_22 = 2131558573;
    public static final int icon_hand_anim_on_23 = 2131558574;
    public static final int icon_hand_anim_on_24 = 2131558575;
    public static final int icon_hand_anim_on_25 = 2131558576;
    public static final int icon_hand_anim_on_26 = 2131558577;
    public static final int icon_hand_anim_on_3 = 2131558578;
    public static final int icon_hand_anim_on_4 = 2131558579;
    public static final int icon_hand_anim_on_5 = 2131558580;
    public static final int icon_hand_anim_on_6 = 2131558581;
    public static final int icon_hand_anim_on_7 = 2131558582;
    public static final int icon_hand_anim_on_8 = 2131558583;
    public static final int icon_hand_anim_on_9 = 2131558584;
    public static final int icon_logo_7b61ff = 2131558603;
    public static final int icon_new_like_n = 2131558620;
    public static final int icon_new_like_s = 2131558621;
    public static final int icon_new_user_note_edit = 2131558622;
    public static final int icon_share_common = 2131558660;
    public static final int icon_word_detail_close = 2131558726;
    public static final int icon_word_detail_memory_line = 2131558727;

    /**
     * Private, so no instance is ever made; callers only read the static fields.
     */
    private R$mipmap() {
    }
}
