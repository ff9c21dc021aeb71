package com.norribex.yourbase;

/**
 * Menu resource ID, passed to a menu inflater.
 */
public final class R$menu {
    public static int menu_navigation_bar = 2131689474;
}
