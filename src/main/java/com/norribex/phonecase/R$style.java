package com.norribex.phonecase;

/**
 * Style and theme IDs, type byte 0x14, applied through setTheme or a style attribute.
 */
public final class R$style {
        public static int Base_Theme_PhoneCase = 0x7f14009a;
        public static int Theme_PhoneCase = 0x7f1402c5;
        public static int tabCaseTextAppearance = 0x7f1404dc;
    }
