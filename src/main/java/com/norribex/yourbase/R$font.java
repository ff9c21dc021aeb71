package com.norribex.yourbase;

/**
 * Font resource IDs, one per nunito weight. Pass the field to the resources' font lookup; it is an
 * ID, not a weight or a path.
 */
public final class R$font {
    public static int nunito_bold = 2131296259;
    public static int nunito_extrabold = 2131296260;
    public static int nunito_medium = 2131296261;
    public static int nunito_regular = 2131296262;
    public static int nunito_semibold = 2131296263;
}
