package com.norribex.admodule;

/**
 * View IDs for view lookups. Every value here is distinct, so no two names resolve to the same
 * view.
 */
public final class R$id {
  public static int ad_notification_view = 2131361869;

  public static int background = 2131361955;

  public static int body = 2131361969;

  public static int content = 2131362022;

  public static int cta = 2131362030;

  public static int headline = 2131362141;

  public static int icon = 2131362148;

  public static int imvDismiss = 2131362187;

  public static int media_view = 2131362431;

  public static int middle = 2131362434;

  public static int nativeViewMedium = 2131362472;

  public static int native_ad_view = 2131362473;

  public static int primary = 2131362544;

  public static int secondary = 2131362595;

  public static int viewNative = 2131362747;
}
