package com.norribex.admodule;

/**
 * Color resource IDs, each distinct. They are lookup keys, not ARGB colors, so resolve them
 * through the resources before painting.
 */
public final class R$color {
  public static int black = 2131099713;

  public static int black212121 = 2131099714;

  public static int black2D2D2D = 2131099715;

  public static int colorB91D14 = 2131099747;

  public static int colorFF6D41 = 2131099750;

  public static int color_bg_green = 2131099753;

  public static int color_bottom_green = 2131099754;

  public static int color_second_text = 2131099757;

  public static int gnt_blue = 2131099819;

  public static int gnt_gray = 2131099820;

  public static int gnt_red = 2131099823;

  public static int gnt_text_primary = 2131099826;

  public static int gnt_text_secondary = 2131099827;

  public static int gnt_white = 2131099829;

  public static int gray6D6969 = 2131099831;

  public static int grayF4F4F4 = 2131099835;

  public static int grayF5EEE9 = 2131099837;

  public static int white = 2131100649;
}
