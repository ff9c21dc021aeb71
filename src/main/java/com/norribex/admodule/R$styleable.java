package com.norribex.admodule;

public final class R$styleable {
  public static int[] CustomNativeView;

  /**
   * Index into CustomNativeView; it stays at the default 0, the position of ad_view_layout.
   */
  public static int CustomNativeView_ad_view_layout;

  static {
    CustomNativeView = new int[] { 2130968621 };
  }
}
