package com.norribex.yourbase;

/**
 * String resource IDs. The text lives in the string resources and can differ per locale. An int
 * here is an ID, so pass it to getString or to an overload that takes a resource ID, not to one
 * expecting text.
 */
public final class R$string {
    public static int buy_premium_fail = 2131951722;
    public static int buy_premium_success = 2131951723;
    public static int cancel = 2131951734;
    public static int days_ago = 2131951765;
    public static int dsv_ex_msg_adapter_wrong_recycler = 2131951770;
    public static int dsv_ex_msg_dont_set_lm = 2131951771;
    public static int events = 2131951791;
    public static int home = 2131951811;
    public static int hour_ago = 2131951812;
    public static int minutes_ago = 2131951889;
    public static int months_ago = 2131951891;
    public static int privacy_term_content = 2131951987;
    public static int profile = 2131951988;
    public static int share_app_content = 2131952007;
    public static int shop = 2131952008;
    public static int suggest_update_app = 2131952015;
    public static int suggest_update_app_message = 2131952016;
    public static int update = 2131952175;
    public static int years_ago = 2131952186;
    public static int you_have_successfully_purchase_item = 2131952188;
    public static int zero_times = 2131952191;
}
