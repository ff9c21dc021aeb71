package com.norribex.admodule;

/**
 * Non-final animation IDs read at run time, so they can't be switch case labels.
 */
public final class R$anim {
  public static int popdown_anim = 2130772021;

  public static int popup_anim = 2130772022;
}
