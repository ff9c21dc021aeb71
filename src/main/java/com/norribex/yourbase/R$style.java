package com.norribex.yourbase;

/**
 * Style and theme resource IDs. adRatingBar, 2132018362, comes after TransparentBackground because
 * uppercase names sort before lowercase ones.
 */
public final class R$style {
    public static int BaseBottomSheetDialog = 2132017474;
    public static int BaseBottomSheetEditText = 2132017475;
    public static int BottomSheet = 2132017477;
    public static int BottomSheetDialogTheme = 2132017478;
    public static int DialogAnimation = 2132017482;
    public static int DialogStyle = 2132017483;
    public static int NotHideDialog = 2132017506;
    public static int RatingBar = 2132017553;
    public static int RoundedCornersDialog = 2132017554;
    public static int TransparentBackground = 2132017977;
    public static int adRatingBar = 2132018362;
}
