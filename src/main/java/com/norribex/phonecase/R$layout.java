package com.norribex.phonecase;

/**
 * Layout resource IDs, type byte 0x0d, passed to inflation or setContentView. Each field name
 * follows the name of its layout file, so renaming a file renames the field and every reference to
 * it.
 */
public final class R$layout {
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
