package com.norribex.admodule;

/**
 * Style ID: a lookup key, not the style's attributes themselves.
 */
public final class R$style {
  public static int popup_window_animation = 2132018395;
}
