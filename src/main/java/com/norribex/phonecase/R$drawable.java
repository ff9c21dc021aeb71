package com.norribex.phonecase;

/**
 * Drawable resource IDs, type byte 0x08. Each value packs three fields: 0x7f in the top byte marks
 * the app's own package, the next byte the resource type, and the low 16 bits the entry index. For
 * example, 0x7f0800a7 is package 0x7f, type 0x08, entry 0x00a7. The same layout holds in every
 * class here, which is why all values in one class share their top two bytes. The fields are
 * static but not final, so they are not constant expressions. They cannot label switch cases, and
 * every use reads the field at run time instead of inlining the number.
 */
public final class R$drawable {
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
