package com.norribex.data;

public final class R {

/**
 * Drawable IDs of another package; none of them equals an ID in com.norribex.admodule's R$drawable.
 */
public static final class drawable {
  public static int bg_diy_phone = 2131231033;

  public static int bg_diy_twe = 2131231034;

  public static int bg_tablet = 2131231076;

  public static int ic_wallpaper_default = 2131231213;
}
}
