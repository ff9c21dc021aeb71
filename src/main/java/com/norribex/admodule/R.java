package com.norribex.admodule;

public final class R {

/**
 * Non-final animation IDs read at run time, so they can't be switch case labels.
 */
public static final class anim {
  public static int popdown_anim = 2130772021;

  public static int popup_anim = 2130772022;
}

/**
 * R$styleable.CustomNativeView holds this same value; keep the two equal.
 */
public static final class attr {
  public static int ad_view_layout = 2130968621;
}

/**
 * Color resource IDs, each distinct. They are lookup keys, not ARGB colors, so resolve them
 * through the resources before painting.
 */
public static final class color {
  public static int black = 2131099713;

  public static int black212121 = 2131099714;

  public static int black2D2D2D = 2131099715;

  public static int colorB91D14 = 2131099747;

  public static int colorFF6D41 = 2131099750;

  public static int color_bg_green = 2131099753;

  public static int color_bottom_green = 2131099754;

  public static int color_second_text = 2131099757;

  public static int gnt_blue = 2131099819;

  public static int gnt_gray = 2131099820;

  public static int gnt_red = 2131099823;

  public static int gnt_text_primary = 2131099826;

  public static int gnt_text_secondary = 2131099827;

  public static int gnt_white = 2131099829;

  public static int gray6D6969 = 2131099831;

  public static int grayF4F4F4 = 2131099835;

  public static int grayF5EEE9 = 2131099837;

  public static int white = 2131100649;
}

/**
 * Dimension resource IDs. Each field holds an ID, not the size its name suggests, so resolve it to
 * pixels through the resources. Non-final, so switch case labels can't use them.
 */
public static final class dimen {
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

/**
 * Drawable resource IDs. Each is an int key, never a Drawable, and is loaded through the resources
 * when needed.
 */
public static final class drawable {
  public static int bg_ad_btn_common = 2131231020;

  public static int bg_btn_native = 2131231024;

  public static int bg_btn_native_red = 2131231025;

  public static int bg_button_native = 2131231026;

  public static int bg_cta_make_color = 2131231032;

  public static int bg_native = 2131231050;

  public static int bg_native_banner_medium = 2131231051;

  public static int bg_native_banner_small = 2131231052;

  public static int bg_native_intro = 2131231053;

  public static int bg_native_tools = 2131231054;

  public static int bg_r16_f4f4f4 = 2131231063;

  public static int bg_rcm_text_theme = 2131231065;

  public static int bg_red_r16 = 2131231067;

  public static int bg_resource_native = 2131231068;

  public static int bg_start = 2131231072;

  public static int bg_text_view_ad = 2131231077;

  public static int bg_text_view_preview = 2131231078;

  public static int bg_white_r16 = 2131231083;

  public static int ic_down = 2131231151;

  public static int ic_notification_black = 2131231178;

  /**
   * Despite the id_ prefix, this is a drawable ID, separate from the fields in R$id.
   */
  public static int id_ads = 2131231218;

  public static int text_ad = 2131231484;
}

/**
 * Font IDs; refer to montserrat_seminold with exactly this spelling.
 */
public static final class font {
  public static int montserrat_regular = 2131296256;

  public static int montserrat_seminold = 2131296257;

  public static int nunito_black = 2131296258;

  public static int nunito_bold = 2131296259;

  public static int poppins_medium = 2131296264;

  public static int poppins_regular = 2131296265;
}

/**
 * View IDs for view lookups. Every value here is distinct, so no two names resolve to the same
 * view.
 */
public static final class id {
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

/**
 * Layout resource IDs to inflate. Values are distinct and non-final, so choose between them with
 * if chains rather than a switch.
 */
public static final class layout {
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

/**
 * String IDs; resolve them through the resources, since the int itself is not text.
 */
public static final class string {
  public static int ad = 2131951643;

  public static int app_name = 2131951699;

  public static int install = 2131951814;
}

/**
 * Style ID: a lookup key, not the style's attributes themselves.
 */
public static final class style {
  public static int popup_window_animation = 2132018395;
}

public static final class styleable {
  public static int[] CustomNativeView;

  /**
   * Index into CustomNativeView; it stays at the default 0, the position of ad_view_layout.
   */
  public static int CustomNativeView_ad_view_layout;

  static {
    CustomNativeView = new int[] { 2130968621 };
  }
}
}
