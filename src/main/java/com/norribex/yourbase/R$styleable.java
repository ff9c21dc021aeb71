package com.norribex.yourbase;

/**
 * Each int[] lists the attribute IDs a view requests from obtainStyledAttributes. Each Name_attr
 * int is that attribute's position in the array, used with the TypedArray getters. The arrays run
 * in ascending ID order, and the indices follow that order, not the order the attributes appear in
 * XML.
 */
public final class R$styleable {
    /**
     * 16842930 is a framework attribute ID, 0x010100B2 with package byte 0x01. It sorts below the
     * app's 0x7F IDs, so android_entries takes index 0.
     */
    public static int[] CustomTabBar = {16842930, 2130968699, 2130968707, 2130968936, 2130968937};
    public static int CustomTabBar_android_entries = 0;
    public static int CustomTabBar_backgroundIndicator = 1;
    public static int CustomTabBar_backgroundTab = 2;
    public static int CustomTabBar_colorTextSelect = 3;
    public static int CustomTabBar_colorTextUnSelect = 4;
    /**
     * An index is valid only for its own array. CustomTabIndicator_drawable_selected is 0, but
     * index 0 of CustomTabBar is android_entries.
     */
    public static int[] CustomTabIndicator = {2130969056, 2130969057};
    public static int CustomTabIndicator_drawable_selected = 0;
    public static int CustomTabIndicator_drawable_unselected = 1;
    /**
     * RoundFrameLayout, RoundLinearLayout, RoundRelativeLayout and RoundedCornersView all hold
     * 2130968979, R$attr.corner_radius, at index 0, so one XML attribute feeds all four.
     */
    public static int[] RoundFrameLayout = {2130968979};
    public static int RoundFrameLayout_corner_radius = 0;
    public static int[] RoundLinearLayout = {2130968979};
    public static int RoundLinearLayout_corner_radius = 0;
    public static int[] RoundRelativeLayout = {2130968979};
    public static int RoundRelativeLayout_corner_radius = 0;
    public static int[] RoundedCornersView = {2130968979, 2130968980, 2130968981};
    public static int RoundedCornersView_corner_radius = 0;
    public static int RoundedCornersView_corner_stroke_color = 1;
    public static int RoundedCornersView_corner_stroke_width = 2;
    /**
     * Order is by ID: text_gradient_end_color is index 1, ahead of text_gradient_start_color at 2.
     */
    public static int[] TextGradientStroke = {2130969880, 2130969881, 2130969882, 2130969883, 2130969884};
    public static int TextGradientStroke_text_gradient_color_text = 0;
    public static int TextGradientStroke_text_gradient_end_color = 1;
    public static int TextGradientStroke_text_gradient_start_color = 2;
    public static int TextGradientStroke_text_gradient_stroke_color = 3;
    public static int TextGradientStroke_text_gradient_stroke_width = 4;
    public static int[] TextStrokeView = {2130969758, 2130969759};
    public static int TextStrokeView_stroke_color = 0;
    public static int TextStrokeView_stroke_width = 1;
    /**
     * Order is by ID, not meaning: tv_gradient_end_color is index 0 and tv_gradient_start_color is
     * index 2. Reading through the named constants keeps this right.
     */
    public static int[] TextViewGradient = {2130969970, 2130969971, 2130969972, 2130969973};
    public static int TextViewGradient_tv_gradient_end_color = 0;
    public static int TextViewGradient_tv_gradient_shaw_dow_color = 1;
    public static int TextViewGradient_tv_gradient_start_color = 2;
    public static int TextViewGradient_tv_shaw_dow_y = 3;
    /**
     * The four android_shadow entries are framework IDs 16843105 to 16843108 and fill indices 0 to
     * 3. outlineColor and outlineSize follow at 4 and 5.
     */
    public static int[] TextViewOutline = {16843105, 16843106, 16843107, 16843108, 2130969565, 2130969566};
    public static int TextViewOutline_android_shadowColor = 0;
    public static int TextViewOutline_android_shadowDx = 1;
    public static int TextViewOutline_android_shadowDy = 2;
    public static int TextViewOutline_android_shadowRadius = 3;
    public static int TextViewOutline_outlineColor = 4;
    public static int TextViewOutline_outlineSize = 5;
    /**
     * Ten entries, indices 0 to 9. normalDotWidth and strokeHeight land at 8 and 9 because their
     * IDs, 2130969552 and 2130969756, are above the dot ones.
     */
    public static int[] VerticalDotIndicatorView = {2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
            2130969040, 2130969041, 2130969042, 2130969552, 2130969756};
    public static int VerticalDotIndicatorView_dotCount = 0;
    public static int VerticalDotIndicatorView_dotNormalColor = 1;
    public static int VerticalDotIndicatorView_dotNormalDrawable = 2;
    public static int VerticalDotIndicatorView_dotNormalHeight = 3;
    public static int VerticalDotIndicatorView_dotSelectColor = 4;
    public static int VerticalDotIndicatorView_dotSelectDrawable = 5;
    public static int VerticalDotIndicatorView_dotSelectHeight = 6;
    public static int VerticalDotIndicatorView_dotSpace = 7;
    public static int VerticalDotIndicatorView_normalDotWidth = 8;
    public static int VerticalDotIndicatorView_strokeHeight = 9;
}
