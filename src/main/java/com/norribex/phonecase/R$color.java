package com.norribex.phonecase;

/**
 * Color resource IDs, not ARGB values. The hex in a name such as blue0073AA is no part of the
 * number. Passing 0x7f060045 where a color int is expected draws some other color, so resolve it
 * through a Context or Resources first.
 */
public final class R$color {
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
