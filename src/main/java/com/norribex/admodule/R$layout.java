package com.norribex.admodule;

/**
 * Layout resource IDs to inflate. Values are distinct and non-final, so choose between them with
 * if chains rather than a switch.
 */
public final class R$layout {
  public static int admob_native_ad_view = 2131558431;

  public static int admob_new_native_custom = 2131558432;

  public static int native_bottom = 2131558624;

  public static int native_bottom_make_color = 2131558625;

  public static int native_list_style = 2131558626;

  public static int native_view_ads = 2131558627;

  public static int native_view_back = 2131558628;

  public static int native_view_banner_medium = 2131558629;

  public static int native_view_banner_small = 2131558630;

  public static int native_view_delete = 2131558631;

  public static int native_view_home = 2131558632;

  public static int native_view_result = 2131558633;

  public static int pop_up_window_native = 2131558641;
}
