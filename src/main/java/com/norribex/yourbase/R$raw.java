package com.norribex.yourbase;

/**
 * Raw resource ID. The file is opened through the resources by this ID, not by a path on disk.
 */
public final class R$raw {
    public static int music_background = 2131886088;
}
