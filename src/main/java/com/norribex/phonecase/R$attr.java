package com.norribex.phonecase;

/**
 * Attribute IDs, all with type byte 0x04. These values must match, in order, the entries of
 * R$styleable.ProgressBarView, which reads them by position.
 */
public final class R$attr {
        public static int progress_background = 0x7f040418;
        public static int progress_color = 0x7f040419;
        public static int progress_color_time = 0x7f04041a;
        public static int progress_duration_times = 0x7f04041b;
        public static int progress_max = 0x7f04041c;
        public static int progress_progress_radius = 0x7f04041d;
        public static int progress_time_warning = 0x7f04041e;
        public static int progress_value = 0x7f04041f;
    }
