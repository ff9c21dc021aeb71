package com.norribex.phonecase;

/**
 * Launcher icon IDs, type byte 0x10. Although they share names with entries in R$drawable, they
 * are distinct resources with their own numbers.
 */
public final class R$mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;
    }
