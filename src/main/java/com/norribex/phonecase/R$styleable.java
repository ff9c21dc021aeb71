package com.norribex.phonecase;

/**
 * Attribute table for ProgressBarView. The array holds the R$attr IDs 0x7f040418 through
 * 0x7f04041f in ascending order, since styled-attribute lookup expects sorted IDs. The matching
 * TypedArray returns values in that same order.
 */
public final class R$styleable {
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
