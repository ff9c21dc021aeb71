package com.norribex.yourbase;

/**
 * Drawable resource IDs, numbered in the text order of their names.
 */
public final class R$drawable {
    public static int ad_rating_bar_full = 2131230881;
    public static int ad_ratingbar_full_empty = 2131230882;
    public static int ad_ratingbar_full_filled = 2131230883;
    public static int arrow = 2131231017;
    public static int bg_arrow = 2131231021;
    public static int bg_avatar_select = 2131231022;
    public static int bg_bottom_navigation = 2131231023;
    public static int bg_green_circle = 2131231037;
    public static int bg_green_rectangle = 2131231038;
    public static int bg_navi = 2131231055;
    public static int bg_selected_nav = 2131231070;
    public static int bg_spin = 2131231071;
    public static int dot_normal = 2131231116;
    public static int dot_select = 2131231117;
    public static int ic_background_bottom_sheet = 2131231126;
    public static int ic_cricle = 2131231145;
    public static int ic_dot_selected_preview = 2131231149;
    public static int ic_dot_unselect_preview = 2131231150;
    public static int ic_event_select = 2131231156;
    public static int ic_events_unselect = 2131231157;
    public static int ic_home_select = 2131231163;
    public static int ic_home_unselect = 2131231164;
    public static int ic_profile_select = 2131231185;
    public static int ic_profile_unselect = 2131231186;
    public static int ic_shop_select = 2131231198;
    public static int ic_shop_unselect = 2131231199;
    public static int ic_star_gray = 2131231202;
    public static int ic_star_yellow = 2131231203;
    /**
     * item_1 to item_8 are consecutive, 2131231221 to 2131231228, only because no other name sorts
     * between them. Adding a name such as item_10 would shift item_2 and later ones.
     */
    public static int item_1 = 2131231221;
    public static int item_2 = 2131231222;
    public static int item_3 = 2131231223;
    public static int item_4 = 2131231224;
    public static int item_5 = 2131231225;
    public static int item_6 = 2131231226;
    public static int item_7 = 2131231227;
    public static int item_8 = 2131231228;
    public static int item_events = 2131231229;
    public static int item_home = 2131231230;
    public static int item_profile = 2131231231;
    public static int item_shop = 2131231232;
    public static int shape_indicator = 2131231464;
    public static int shape_tab_bar_bg = 2131231465;

    /**
     * spinner_10 and spinner_11 (2131231471, 2131231472) sit between spinner_1 and spinner_2.
     * Stepping through IDs from spinner_0 visits 0, 1, 10, 11, 2 and onward, not frame order, so
     * list the fields explicitly when the sequence matters.
     */
    public static int spinner = 2131231468;
    public static int spinner_0 = 2131231469;
    public static int spinner_1 = 2131231470;
    public static int spinner_10 = 2131231471;
    public static int spinner_11 = 2131231472;
    public static int spinner_2 = 2131231473;
    public static int spinner_3 = 2131231474;
    public static int spinner_4 = 2131231475;
    public static int spinner_5 = 2131231476;
    public static int spinner_6 = 2131231477;
    public static int spinner_7 = 2131231478;
    public static int spinner_8 = 2131231479;
    public static int spinner_9 = 2131231480;
}
