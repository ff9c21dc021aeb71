package com.norribex.yourbase;

/**
 * Integer resource IDs. integer_10 holds the ID 2131427340, not the number in its name; read the
 * value through the resources.
 */
public final class R$integer {
    public static int integer_10 = 2131427340;
    public static int integer_15 = 2131427341;
    public static int integer_2 = 2131427342;
}
