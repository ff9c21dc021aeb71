package com.norribex.yourbase;

/**
 * Layout resource IDs to hand to an inflater or setContentView; each names one layout file.
 */
public final class R$layout {
    public static int custom_avatar = 2131558449;
    public static int item_bottom_navigation_view = 2131558496;
    public static int layout_custom_indicator = 2131558503;
    public static int layout_tab_bar = 2131558505;
    public static int progress_hud = 2131558658;
    public static int spin_wheel = 2131558667;
    public static int view_custom_navigation_bar_item = 2131558671;
    public static int wave_bottom_navigation_view = 2131558672;
}
