package com.norribex.yourbase;

/**
 * Custom attribute IDs that views read from XML. Each value is repeated inside an R$styleable
 * array, so both must stay in step. Example: backgroundIndicator, 2130968699, is 0x7F04007B and is
 * entry 1 of CustomTabBar.
 */
public final class R$attr {
    public static int backgroundIndicator = 2130968699;
    public static int backgroundTab = 2130968707;
    public static int colorTextSelect = 2130968936;
    public static int colorTextUnSelect = 2130968937;
    public static int corner_radius = 2130968979;
    public static int corner_stroke_color = 2130968980;
    public static int corner_stroke_width = 2130968981;
    public static int dotCount = 2130969035;
    public static int dotNormalColor = 2130969036;
    public static int dotNormalDrawable = 2130969037;
    public static int dotNormalHeight = 2130969038;
    public static int dotSelectColor = 2130969039;
    public static int dotSelectDrawable = 2130969040;
    public static int dotSelectHeight = 2130969041;
    public static int dotSpace = 2130969042;
    public static int drawable_selected = 2130969056;
    public static int drawable_unselected = 2130969057;
    public static int normalDotWidth = 2130969552;
    public static int outlineColor = 2130969565;
    public static int outlineSize = 2130969566;
    public static int strokeHeight = 2130969756;
    public static int stroke_color = 2130969758;
    public static int stroke_width = 2130969759;
    public static int text_gradient_color_text = 2130969880;
    public static int text_gradient_end_color = 2130969881;
    public static int text_gradient_start_color = 2130969882;
    public static int text_gradient_stroke_color = 2130969883;
    public static int text_gradient_stroke_width = 2130969884;
    public static int tv_gradient_end_color = 2130969970;
    public static int tv_gradient_shaw_dow_color = 2130969971;
    public static int tv_gradient_start_color = 2130969972;
    /**
     * tv_shaw_dow_y has the highest ID of the tv_ group, so it sits last, at index 3, in the
     * TextViewGradient array.
     */
    public static int tv_shaw_dow_y = 2130969973;
}
