package com.norribex.yourbase;

/**
 * View IDs matched against getId or passed to findViewById. Like every field in these classes,
 * they are not final, so they are not compile-time constants. They can't be switch case labels,
 * and each use reads the current field value, so compare with if/else instead.
 */
public final class R$id {
    public static int action_banking = 2131361843;
    public static int action_crypto = 2131361853;
    public static int action_home = 2131361855;
    public static int action_stocks = 2131361863;
    public static int background = 2131361955;
    public static int backgroundTab = 2131361956;
    public static int dot_indicator = 2131362058;
    public static int img_View = 2131362182;
    public static int imvAvatar = 2131362184;
    public static int imvBackground = 2131362186;
    public static int imvTabBar = 2131362189;
    public static int messageHub = 2131362433;
    public static int nav_item_icon = 2131362479;
    public static int nav_item_label = 2131362480;
    public static int progress = 2131362545;
    public static int rootView = 2131362570;
    public static int secondaryProgress = 2131362596;
    public static int spinView = 2131362623;
    public static int spinnerImageView = 2131362625;
    public static int tabCategory = 2131362650;
    public static int tabCommunity = 2131362651;
    public static int tabCreation = 2131362652;
    public static int tabDiscover = 2131362653;
    public static int tv_title = 2131362709;
    public static int view_indicator = 2131362749;
    public static int view_indicator_wrapper = 2131362750;
    public static int view_tabs_wrapper = 2131362752;
}
