package com.norribex.admodule;

/**
 * String IDs; resolve them through the resources, since the int itself is not text.
 */
public final class R$string {
  public static int ad = 2131951643;

  public static int app_name = 2131951699;

  public static int install = 2131951814;
}
