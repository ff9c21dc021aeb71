package com.norribex.phonecase;

/**
 * String resource IDs, type byte 0x13. A field holds only the ID. The text is resolved at run time
 * through Resources.getString, so it follows the device locale without any change here.
 */
public final class R$string {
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
