package com.norribex.phonecase;

public final class R {

/**
 * Holds the IDs of array resources. The value is an ID to pass to Resources, not the array itself.
 */
public static final class array {

      public static int colorListSolid = 0x7f030002;
    }

/**
 * Attribute IDs, all with type byte 0x04. These values must match, in order, the entries of
 * R$styleable.ProgressBarView, which reads them by position.
 */
public static final class attr {
        public static int progress_background = 0x7f040418;
        public static int progress_color = 0x7f040419;
        public static int progress_color_time = 0x7f04041a;
        public static int progress_duration_times = 0x7f04041b;
        public static int progress_max = 0x7f04041c;
        public static int progress_progress_radius = 0x7f04041d;
        public static int progress_time_warning = 0x7f04041e;
        public static int progress_value = 0x7f04041f;
    }

/**
 * Color resource IDs, not ARGB values. The hex in a name such as blue0073AA is no part of the
 * number. Passing 0x7f060045 where a color int is expected draws some other color, so resolve it
 * through a Context or Resources first.
 */
public static final class color {
        public static int black = 0x7f060041;
        public static int black60 = 0x7f060044;
        public static int blue0073AA = 0x7f060045;
        public static int blue0083FD = 0x7f060047;
        public static int blue1372B2 = 0x7f060048;
        public static int blue21A7E7 = 0x7f060049;
        public static int blue2D93C2 = 0x7f06004a;
        public static int blue86EEF5 = 0x7f06004c;
        public static int blueE9FEFF = 0x7f06004d;
        public static int color33FFFFFF = 0x7f060060;
        public static int color748BF4 = 0x7f060062;
        public static int colorD93E41 = 0x7f060064;
        public static int colorFEC502 = 0x7f060065;
        public static int colorFF8C06 = 0x7f060067;
        public static int colorFFD80C = 0x7f060068;
        public static int color_iap = 0x7f06006b;
        public static int gray60636363 = 0x7f0600b6;
        public static int gray989996 = 0x7f0600ba;
        public static int grayF4FBFF = 0x7f0600bc;
        public static int pinkFFF4E3 = 0x7f060394;
        public static int white = 0x7f0603e9;
    }

/**
 * Drawable resource IDs, type byte 0x08. Each value packs three fields: 0x7f in the top byte marks
 * the app's own package, the next byte the resource type, and the low 16 bits the entry index. For
 * example, 0x7f0800a7 is package 0x7f, type 0x08, entry 0x00a7. The same layout holds in every
 * class here, which is why all values in one class share their top two bytes. The fields are
 * static but not final, so they are not constant expressions. They cannot label switch cases, and
 * every use reads the field at run time instead of inlining the number.
 */
public static final class drawable {
        public static int air_animation = 0x7f0800a7;
        public static int bg_button_ok = 0x7f080133;
        public static int bg_button_on_boar = 0x7f080134;
        public static int bg_choose_style = 0x7f080135;
        public static int bg_comming_soon = 0x7f080136;
        public static int bg_confirm_popup = 0x7f080137;
        public static int bg_free_turn = 0x7f08013b;
        public static int bg_green_button = 0x7f08013c;
        public static int bg_home_screen = 0x7f08013f;
        public static int bg_iap_selected = 0x7f080140;
        public static int bg_iap_state = 0x7f080141;
        public static int bg_iap_unselect = 0x7f080142;
        public static int bg_image_case_adapter = 0x7f080143;
        public static int bg_in_app = 0x7f080144;
        public static int bg_item_case_adapter = 0x7f080145;
        public static int bg_item_iao_unselected = 0x7f080146;
        public static int bg_item_iap_selected = 0x7f080147;
        public static int bg_item_lock = 0x7f080148;
        public static int bg_item_settings_state = 0x7f080149;
        public static int bg_on_boarding_1 = 0x7f080150;
        public static int bg_on_boarding_2 = 0x7f080151;
        public static int bg_phone_result = 0x7f080152;
        public static int bg_pick_case = 0x7f080153;
        public static int bg_progress = 0x7f080154;
        public static int bg_progress_state = 0x7f080155;
        public static int bg_progress_time = 0x7f080156;
        public static int bg_radial = 0x7f080158;
        public static int bg_red_button = 0x7f08015a;
        public static int bg_selected = 0x7f08015d;
        public static int bg_tab_case_selected = 0x7f080161;
        public static int bg_tab_case_state = 0x7f080162;
        public static int bg_tab_case_unselected = 0x7f080163;
        public static int bg_transparent = 0x7f080167;
        public static int bg_unselected = 0x7f080168;
        public static int bg_view_pager_case = 0x7f080169;
        public static int bg_wallpaper_default = 0x7f08016a;
        public static int glass1 = 0x7f08018e;
        public static int ic_back = 0x7f080193;
        public static int ic_back_make_case = 0x7f080194;
        public static int ic_back_to_mini = 0x7f080195;
        public static int ic_background_selected = 0x7f080197;
        public static int ic_background_state = 0x7f080198;
        public static int ic_background_unselected = 0x7f080199;
        public static int ic_best_deal = 0x7f08019a;
        public static int ic_best_value = 0x7f08019b;
        public static int ic_change_background = 0x7f0801a2;
        public static int ic_choose_case = 0x7f0801a3;
        public static int ic_close_circle = 0x7f0801a6;
        public static int ic_close_popup = 0x7f0801a7;
        public static int ic_done_case = 0x7f0801aa;
        public static int ic_done_step = 0x7f0801ab;
        public static int ic_download_result = 0x7f0801b0;
        public static int ic_download_success = 0x7f0801b1;
        public static int ic_dry_case = 0x7f0801b2;
        public static int ic_emoji_case = 0x7f0801b3;
        public static int ic_free_turn = 0x7f0801b7;
        public static int ic_gift = 0x7f0801b8;
        public static int ic_glue_case = 0x7f0801b9;
        public static int ic_home_result = 0x7f0801ba;
        /**
         * ic_launcher_background and ic_launcher_foreground also exist in R$mipmap under different
         * IDs (0x7f100001 and 0x7f100002). Taking the name from the wrong class loads a different
         * resource, not the same one.
         */
        public static int ic_launcher_background = 0x7f0801be;
        public static int ic_launcher_foreground = 0x7f0801bf;
        public static int ic_lock_ad = 0x7f0801c0;
        public static int ic_lock_premium = 0x7f0801c1;
        public static int ic_music = 0x7f0801c9;
        public static int ic_paint_case = 0x7f0801cb;
        public static int ic_phone_case_iap = 0x7f0801cc;
        public static int ic_phone_default = 0x7f0801cd;
        public static int ic_play_action = 0x7f0801ce;
        public static int ic_point_iap = 0x7f0801cf;
        public static int ic_popular = 0x7f0801d0;
        public static int ic_progress_background = 0x7f0801d3;
        public static int ic_progress_seek = 0x7f0801d4;
        public static int ic_radio_selected = 0x7f0801d5;
        public static int ic_radio_state = 0x7f0801d6;
        public static int ic_radio_unselected = 0x7f0801d7;
        public static int ic_reload_result = 0x7f0801d8;
        public static int ic_reload_start = 0x7f0801d9;
        public static int ic_settings = 0x7f0801dc;
        public static int ic_share_result = 0x7f0801dd;
        public static int ic_sound = 0x7f0801e0;
        public static int ic_spray_color = 0x7f0801e1;
        public static int ic_sticker_control = 0x7f0801e4;
        public static int ic_sticker_delete = 0x7f0801e5;
        public static int ic_sticker_reversal_horizontal = 0x7f0801e6;
        public static int ic_sticker_reversal_vertical = 0x7f0801e7;
        public static int ic_text_are_you = 0x7f0801e8;
        public static int ic_text_great = 0x7f0801e9;
        public static int ic_text_wonderful = 0x7f0801ea;
        public static int ic_thumb_seekbar = 0x7f0801eb;
        public static int ic_unlock_function = 0x7f0801ec;
        public static int ic_watch = 0x7f0801ee;
        public static int ic_watch_ads = 0x7f0801ef;
        public static int ic_watch_ads_free_turn = 0x7f0801f0;
        public static int ic_watch_free_turn = 0x7f0801f1;
        public static int image_popup_update = 0x7f0801f3;
        public static int pen_glue_case = 0x7f0802e4;
        public static int phone_demo = 0x7f0802e5;
        public static int preview_case = 0x7f0802e7;
        public static int spay_effect = 0x7f0802eb;
        public static int splash_phone_case = 0x7f0802f9;
        public static int tab_indicator = 0x7f0802fa;
        public static int vertical_progress_selector = 0x7f0803c0;
    }

/**
 * View IDs, type byte 0x0a, used to find views inside an inflated hierarchy. A name gets one ID
 * however many layouts declare it. A lookup therefore finds whichever matching view sits under the
 * view it starts from, and it returns nothing if that hierarchy lacks the ID.
 */
public static final class id {
        public static int barrierStart = 0x7f0a00aa;
        public static int bgView = 0x7f0a00af;
        public static int brushStroke = 0x7f0a00bc;
        public static int btnAccess = 0x7f0a00bd;
        public static int btnContinue = 0x7f0a00be;
        public static int btnGreen = 0x7f0a00bf;
        public static int btnNext = 0x7f0a00c0;
        public static int btnOK = 0x7f0a00c1;
        public static int btnProduct = 0x7f0a00c2;
        public static int btnRed = 0x7f0a00c3;
        public static int btnUpdate = 0x7f0a00c4;
        public static int btnWatch = 0x7f0a00c5;
        public static int colorAnimation = 0x7f0a00e1;
        public static int drawingView = 0x7f0a0113;
        public static int dryView = 0x7f0a0115;
        public static int fragmentSticker = 0x7f0a0141;
        public static int frameBanner = 0x7f0a0144;
        public static int frameLayout = 0x7f0a0145;
        public static int glassView = 0x7f0a014e;
        public static int glueView = 0x7f0a0150;
        public static int guideBottom = 0x7f0a0157;
        public static int guideEnd = 0x7f0a0158;
        public static int guideStart = 0x7f0a0159;
        public static int guideTop = 0x7f0a015a;
        public static int imgAction = 0x7f0a016e;
        public static int imgBack = 0x7f0a016f;
        public static int imgBackground = 0x7f0a0170;
        public static int imgCase = 0x7f0a0171;
        public static int imgChange = 0x7f0a0172;
        public static int imgClose = 0x7f0a0173;
        public static int imgDeal = 0x7f0a0174;
        public static int imgDone = 0x7f0a0175;
        public static int imgDownload = 0x7f0a0176;
        public static int imgFunction = 0x7f0a0177;
        public static int imgGift = 0x7f0a0178;
        public static int imgHome = 0x7f0a0179;
        public static int imgKeyChain = 0x7f0a017a;
        public static int imgLock = 0x7f0a017b;
        public static int imgPhone = 0x7f0a017c;
        public static int imgPhoneCase = 0x7f0a017d;
        public static int imgReload = 0x7f0a017e;
        public static int imgSelected = 0x7f0a017f;
        public static int imgSettings = 0x7f0a0180;
        public static int imgShare = 0x7f0a0181;
        public static int imgState = 0x7f0a0182;
        public static int imgStyle = 0x7f0a0183;
        public static int imgSuccess = 0x7f0a0184;
        public static int imgWatch = 0x7f0a0185;
        /**
         * imvBack and imgBack are separate IDs (0x7f0a0189 and 0x7f0a016f). A lookup with one
         * never finds a view declared with the other, so callers must use the exact name the
         * layout declares.
         */
        public static int imvBack = 0x7f0a0189;
        public static int imvLogo = 0x7f0a018c;
        public static int layoutTurn = 0x7f0a019d;
        public static int main = 0x7f0a01ac;
        public static int nativeAdView = 0x7f0a02a6;
        public static int nativeView = 0x7f0a02a7;
        public static int penGlue = 0x7f0a02e5;
        public static int preview = 0x7f0a02ef;
        public static int rcvCase = 0x7f0a02f8;
        public static int rcvPurchase = 0x7f0a02f9;
        public static int rcvStyle = 0x7f0a02fa;
        public static int rvBackground = 0x7f0a030e;
        public static int tabLayout = 0x7f0a035e;
        public static int timeCounter = 0x7f0a0380;
        public static int txtBody = 0x7f0a0396;
        public static int txtChooseCase = 0x7f0a0397;
        public static int txtComingSoon = 0x7f0a0398;
        public static int txtCongratulation = 0x7f0a0399;
        public static int txtContent = 0x7f0a039a;
        public static int txtCustomize = 0x7f0a039b;
        public static int txtFree = 0x7f0a039c;
        public static int txtFreeDay = 0x7f0a039d;
        public static int txtFreeTurn = 0x7f0a039e;
        public static int txtHeader = 0x7f0a039f;
        public static int txtMusic = 0x7f0a03a0;
        public static int txtNotNow = 0x7f0a03a1;
        public static int txtPointLeft = 0x7f0a03a2;
        public static int txtPointRight = 0x7f0a03a3;
        public static int txtPolicy = 0x7f0a03a4;
        public static int txtPrice = 0x7f0a03a5;
        public static int txtRate = 0x7f0a03a6;
        public static int txtRestore = 0x7f0a03a7;
        public static int txtSale = 0x7f0a03a8;
        public static int txtSub = 0x7f0a03a9;
        public static int txtSuccess = 0x7f0a03aa;
        public static int txtTerm = 0x7f0a03ab;
        public static int txtTitle = 0x7f0a03ac;
        public static int viewBackground = 0x7f0a03b5;
        public static int viewBackgroundLock = 0x7f0a03b6;
        public static int viewCase = 0x7f0a03b7;
        public static int viewControl = 0x7f0a03b8;
        public static int viewDrawing = 0x7f0a03b9;
        public static int viewItem = 0x7f0a03ba;
        public static int viewPen = 0x7f0a03bc;
    }

/**
 * Layout resource IDs, type byte 0x0d, passed to inflation or setContentView. Each field name
 * follows the name of its layout file, so renaming a file renames the field and every reference to
 * it.
 */
public static final class layout {
        public static int activity_main = 0x7f0d001c;
        public static int activity_on_borading = 0x7f0d001d;
        public static int dialog_download_success = 0x7f0d0042;
        public static int dialog_popup_confirm = 0x7f0d0043;
        public static int fragment_about_content = 0x7f0d0046;
        public static int fragment_case_phone = 0x7f0d0047;
        public static int fragment_choose_case = 0x7f0d0048;
        public static int fragment_color_solid = 0x7f0d0049;
        public static int fragment_home = 0x7f0d004a;
        public static int fragment_iap_preview = 0x7f0d004b;
        public static int fragment_key_chain = 0x7f0d004c;
        public static int fragment_launcher = 0x7f0d004d;
        public static int fragment_make_color_case = 0x7f0d004e;
        public static int fragment_make_item_case = 0x7f0d004f;
        public static int fragment_on_boarding = 0x7f0d0050;
        public static int fragment_pick_background = 0x7f0d0051;
        public static int fragment_pick_color = 0x7f0d0052;
        public static int fragment_purchase = 0x7f0d0053;
        public static int fragment_quotes_bottom = 0x7f0d0054;
        public static int fragment_result_case = 0x7f0d0055;
        public static int fragment_select_style = 0x7f0d0056;
        public static int fragment_settings = 0x7f0d0057;
        public static int fragment_sticker_bottom = 0x7f0d0058;
        public static int fragment_update_app = 0x7f0d0059;
        public static int fragment_watch_reward_free_turn = 0x7f0d005a;
        public static int fragment_watch_reward_unlock = 0x7f0d005b;
        public static int item_background_case = 0x7f0d005f;
        public static int item_choose_style = 0x7f0d0061;
        public static int item_iap_preview = 0x7f0d0062;
        public static int item_iap_purchase = 0x7f0d0063;
        public static int item_native_choose_case = 0x7f0d0064;
        public static int item_paint_color = 0x7f0d0065;
        public static int item_phone_case = 0x7f0d0066;
        public static int layout_glue_case = 0x7f0d0068;
    }

/**
 * Launcher icon IDs, type byte 0x10. Although they share names with entries in R$drawable, they
 * are distinct resources with their own numbers.
 */
public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;
    }

/**
 * Raw resource IDs, type byte 0x12. These are opened as plain streams, not parsed like other
 * resource types.
 */
public static final class raw {
        public static int button = 0x7f120003;
        public static int firework = 0x7f120007;
        public static int wave_pool = 0x7f12000a;
    }

/**
 * String resource IDs, type byte 0x13. A field holds only the ID. The text is resolved at run time
 * through Resources.getString, so it follows the device locale without any change here.
 */
public static final class string {
        public static int app_name = 0x7f130053;
        public static int are_you_sure_you_want_to_restart_the_process = 0x7f130060;
        public static int back_to_mini_game_selection = 0x7f130061;
        public static int background = 0x7f130062;
        public static int best_deal = 0x7f130063;
        public static int cancel = 0x7f130076;
        public static int choose_style = 0x7f13007a;
        public static int choose_your_favorite_happy_color_and_spray_paint_all_over_the_phone_case = 0x7f13007b;
        /**
         * The Firebase libraries read the google_*, gcm_defaultSenderId, project_id and
         * crashlytics entries by resource name. Renaming one breaks that lookup at run time rather
         * than at compile time.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13007d;
        public static int coming_soon = 0x7f13007e;
        public static int continue_to_buy = 0x7f130091;
        public static int customize_your_phone_case = 0x7f130094;
        public static int distinctiveness_in_every_detail = 0x7f130097;
        public static int do_you_want_to_watch_an_ads_to_get_more_turns = 0x7f130098;
        public static int do_you_want_to_watch_an_ads_to_unlock_this_item = 0x7f130099;
        public static int feature_coming_soon = 0x7f1300b8;
        public static int free_turn = 0x7f1300b9;
        public static int gcm_defaultSenderId = 0x7f1300ba;
        public static int get_access_premium = 0x7f1300bb;
        public static int google_api_key = 0x7f1300bc;
        public static int google_app_id = 0x7f1300bd;
        public static int google_crash_reporting_api_key = 0x7f1300be;
        public static int google_storage_bucket = 0x7f1300bf;
        public static int gradient = 0x7f1300c0;
        public static int hello_blank_fragment = 0x7f1300c1;
        public static int keychain = 0x7f1300c8;
        public static int loaded_reward_video_failed = 0x7f1300c9;
        public static int loading = 0x7f1300ca;
        public static int monthly = 0x7f130112;
        public static int music_off = 0x7f130152;
        public static int music_on = 0x7f130153;
        public static int next = 0x7f130157;
        public static int no = 0x7f130158;
        public static int no_commitments_cancel_anytime_auto_renewal_and_charges_when_the_subscription_expires = 0x7f130159;
        public static int not_now = 0x7f13015a;
        public static int ok = 0x7f130167;
        public static int paint_spray_and_design_your_phone_case = 0x7f130168;
        public static int please_choose_on_case = 0x7f13016e;
        public static int policy = 0x7f13016f;
        public static int policy_u = 0x7f130170;
        public static int privacy_policy_content = 0x7f130172;
        public static int privacy_term_content = 0x7f130173;
        public static int project_id = 0x7f130175;
        public static int quit = 0x7f130176;
        public static int rate_us = 0x7f130177;
        public static int restore = 0x7f130178;
        public static int sale_of_fourty = 0x7f130180;
        public static int sale_of_ninety = 0x7f130181;
        public static int setting = 0x7f130186;
        public static int solid = 0x7f13018b;
        public static int start = 0x7f13018c;
        public static int sticker = 0x7f13018e;
        public static int term_of_use = 0x7f130192;
        public static int term_of_use_u = 0x7f130193;
        public static int this_action_can_ads = 0x7f130194;
        public static int three_day_free_trial = 0x7f130195;
        public static int three_day_free_trial_then_per_week = 0x7f130196;
        public static int unleash_your_creativity_to_the_fullest = 0x7f13022e;
        public static int update_app = 0x7f130230;
        public static int video_ad_not_ready_please_wait_a_few_minutes_ad_loading = 0x7f130233;
        public static int video_ads_are_ready_you_can_watch_now_to_get_try_now_free = 0x7f130234;
        public static int watch_ads = 0x7f130235;
        public static int we_add_lots_of_new_feature = 0x7f130237;
        public static int weakly = 0x7f130238;
        public static int yearly = 0x7f130239;
        public static int yes = 0x7f13023b;
        public static int you_need_to_paint_yourself = 0x7f13023d;
        public static int your_phone_has_been_saved_to_your_device = 0x7f13023e;
    }

/**
 * Style and theme IDs, type byte 0x14, applied through setTheme or a style attribute.
 */
public static final class style {
        public static int Base_Theme_PhoneCase = 0x7f14009a;
        public static int Theme_PhoneCase = 0x7f1402c5;
        public static int tabCaseTextAppearance = 0x7f1404dc;
    }

/**
 * Attribute table for ProgressBarView. The array holds the R$attr IDs 0x7f040418 through
 * 0x7f04041f in ascending order, since styled-attribute lookup expects sorted IDs. The matching
 * TypedArray returns values in that same order.
 */
public static final class styleable {
        /**
 The attributes for the ProgressBarView.

 @see #ProgressBarView_progress_background
 @see #ProgressBarView_progress_color
 @see #ProgressBarView_progress_color_time
 @see #ProgressBarView_progress_duration_times
 @see #ProgressBarView_progress_max
 @see #ProgressBarView_progress_progress_radius
 @see #ProgressBarView_progress_time_warning
 @see #ProgressBarView_progress_value
         */
        public static int[] ProgressBarView = { 0x7f040418, 0x7f040419, 0x7f04041a, 0x7f04041b, 0x7f04041c, 0x7f04041d, 0x7f04041e, 0x7f04041f };
        /**
         * Each constant is a position in ProgressBarView, not an attribute ID. For example,
         * ProgressBarView_progress_max = 4 selects 0x7f04041c, the same value as
         * R$attr.progress_max. Reordering the array without renumbering these constants reads the
         * wrong attribute.
         */
        public static int ProgressBarView_progress_background = 0;
        public static int ProgressBarView_progress_color = 1;
        public static int ProgressBarView_progress_color_time = 2;
        public static int ProgressBarView_progress_duration_times = 3;
        public static int ProgressBarView_progress_max = 4;
        public static int ProgressBarView_progress_progress_radius = 5;
        public static int ProgressBarView_progress_time_warning = 6;
        public static int ProgressBarView_progress_value = 7;
    }

/**
 * XML resource IDs, type byte 0x16. They are read through an XML parser from Resources, or
 * referenced by name from other resources.
 */
public static final class xml {
        public static int backup_rules = 0x7f160001;
        public static int data_extraction_rules = 0x7f160003;
        public static int file_paths = 0x7f160004;
    }
}
