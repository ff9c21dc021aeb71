package com.norribex.admodule;

/**
 * Dimension resource IDs. Each field holds an ID, not the size its name suggests, so resolve it to
 * pixels through the resources. Non-final, so switch case labels can't use them.
 */
public final class R$dimen {
  /**
   * The leading underscore keeps names that start with a digit legal Java identifiers.
   */
  public static int _10sdp = 2131165195;

  public static int _12sdp = 2131165219;

  public static int _14ssp = 2131165244;

  public static int _16ssp = 2131165268;

  public static int _24sdp = 2131165365;

  public static int _26sdp = 2131165389;

  public static int _30sdp = 2131165439;

  public static int _8ssp = 2131165861;

  public static int banner_height = 2131166069;

  public static int dimen_05 = 2131166134;

  public static int dimen_10 = 2131166135;

  public static int dimen_12 = 2131166136;

  public static int dimen_120 = 2131166137;

  public static int dimen_130 = 2131166138;

  public static int dimen_140 = 2131166139;

  public static int dimen_15 = 2131166140;

  public static int dimen_16 = 2131166141;

  public static int dimen_160 = 2131166142;

  public static int dimen_187 = 2131166143;

  public static int dimen_2 = 2131166144;

  public static int dimen_20 = 2131166145;

  public static int dimen_25 = 2131166146;

  public static int dimen_3 = 2131166147;

  public static int dimen_4 = 2131166148;

  public static int dimen_5 = 2131166149;

  public static int gnt_ad_indicator_height = 2131166157;

  public static int gnt_ad_indicator_text_size = 2131166158;

  public static int gnt_ad_indicator_width = 2131166160;

  public static int gnt_default_margin = 2131166161;

  public static int gnt_no_margin = 2131166166;

  public static int gnt_no_size = 2131166167;

  public static int gnt_small_cta_button_height = 2131166168;

  public static int gnt_text_size_large = 2131166170;

  public static int margin_main_screen = 2131166570;

  public static int size_1 = 2131166844;

  public static int size_100 = 2131166846;

  public static int size_16 = 2131166912;

  public static int size_35 = 2131167124;

  public static int size_40 = 2131167180;

  public static int size_45 = 2131167235;

  public static int size_50 = 2131167291;

  public static int size_55 = 2131167346;

  public static int size_60 = 2131167402;

  public static int size_80 = 2131167624;

  public static int text_12ssp = 2131167845;

  public static int text_size_16 = 2131167856;

  public static int text_size_20 = 2131167861;

  public static int text_size_26 = 2131167867;

  public static int txt_large = 2131167911;
}
