package com.norribex.yourbase;

/**
 * Maps each animation resource name to its ID; load an animation by passing the field, since the
 * number alone says nothing about the file. Example: cycle_5 is 2130771994, which is 0x7F01001A.
 */
public final class R$anim {
    public static int cycle_5 = 2130771994;
    public static int downtoup = 2130771999;
    public static int fade_in = 2130772000;
    public static int fade_out = 2130772001;
    public static int move = 2130772017;
    public static int shake = 2130772029;
    public static int uptodown = 2130772037;
}
