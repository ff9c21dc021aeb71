package com.norribex.admodule;

/**
 * R$styleable.CustomNativeView holds this same value; keep the two equal.
 */
public final class R$attr {
  public static int ad_view_layout = 2130968621;
}
