package com.norribex.admodule;

/**
 * Font IDs; refer to montserrat_seminold with exactly this spelling.
 */
public final class R$font {
  public static int montserrat_regular = 2131296256;

  public static int montserrat_seminold = 2131296257;

  public static int nunito_black = 2131296258;

  public static int nunito_bold = 2131296259;

  public static int poppins_medium = 2131296264;

  public static int poppins_regular = 2131296265;
}
