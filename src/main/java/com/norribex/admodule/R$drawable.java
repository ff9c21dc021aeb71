package com.norribex.admodule;

/**
 * Drawable resource IDs. Each is an int key, never a Drawable, and is loaded through the resources
 * when needed.
 */
public final class R$drawable {
  public static int bg_ad_btn_common = 2131231020;

  public static int bg_btn_native = 2131231024;

  public static int bg_btn_native_red = 2131231025;

  public static int bg_button_native = 2131231026;

  public static int bg_cta_make_color = 2131231032;

  public static int bg_native = 2131231050;

  public static int bg_native_banner_medium = 2131231051;

  public static int bg_native_banner_small = 2131231052;

  public static int bg_native_intro = 2131231053;

  public static int bg_native_tools = 2131231054;

  public static int bg_r16_f4f4f4 = 2131231063;

  public static int bg_rcm_text_theme = 2131231065;

  public static int bg_red_r16 = 2131231067;

  public static int bg_resource_native = 2131231068;

  public static int bg_start = 2131231072;

  public static int bg_text_view_ad = 2131231077;

  public static int bg_text_view_preview = 2131231078;

  public static int bg_white_r16 = 2131231083;

  public static int ic_down = 2131231151;

  public static int ic_notification_black = 2131231178;

  /**
   * Despite the id_ prefix, this is a drawable ID, separate from the fields in R$id.
   */
  public static int id_ads = 2131231218;

  public static int text_ad = 2131231484;
}
