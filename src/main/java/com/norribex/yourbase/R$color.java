package com.norribex.yourbase;

/**
 * Color resource IDs. The field holds an ID, and the color itself is looked up through the
 * resources at runtime, so a name like blue007BFF is only a name.
 */
public final class R$color {
    public static int bg_color_native = 2131099711;
    public static int bg_dialog_loading = 2131099712;
    public static int black212121 = 2131099714;
    public static int blue007BFF = 2131099718;
    public static int blue4834E7 = 2131099723;
    public static int color6DC544 = 2131099745;
    public static int color_bg_green = 2131099753;
    public static int color_bottom_green = 2131099754;
    public static int color_nav = 2131099756;
    public static int color_second_text = 2131099757;
    public static int color_tab_bar = 2131099758;
    public static int gnt_ad_green = 2131099816;
    public static int gnt_bg = 2131099817;
    public static int gnt_black = 2131099818;
    public static int gnt_blue = 2131099819;
    public static int gnt_gray = 2131099820;
    public static int gnt_green = 2131099821;
    public static int gnt_outline = 2131099822;
    public static int gnt_red = 2131099823;
    public static int gnt_test_background_color = 2131099824;
    public static int gnt_test_background_color_2 = 2131099825;
    public static int gnt_text_primary = 2131099826;
    public static int gnt_text_secondary = 2131099827;
    public static int gnt_text_tertiary = 2131099828;
    public static int gnt_white = 2131099829;
    public static int gray878D96 = 2131099832;
    public static int gray979797 = 2131099833;
    public static int gray_star = 2131099838;
    /**
     * item_spin_1 to item_spin_8 are consecutive, 2131099841 to 2131099848, only while nothing
     * else sorts between them. Name each field instead of adding an offset to the first.
     */
    public static int item_spin_1 = 2131099841;
    public static int item_spin_2 = 2131099842;
    public static int item_spin_3 = 2131099843;
    public static int item_spin_4 = 2131099844;
    public static int item_spin_5 = 2131099845;
    public static int item_spin_6 = 2131099846;
    public static int item_spin_7 = 2131099847;
    public static int item_spin_8 = 2131099848;
    public static int normalDotColor = 2131100561;
    public static int ripple = 2131100575;
    public static int selectedDotColor = 2131100582;
    public static int selectedItemBg = 2131100583;
    public static int text_select_nav = 2131100590;
    public static int text_unselect_nav = 2131100591;
    public static int unselectedItemColor = 2131100648;
    public static int white = 2131100649;
    public static int white30 = 2131100650;
    public static int yellow_star = 2131100651;
}
