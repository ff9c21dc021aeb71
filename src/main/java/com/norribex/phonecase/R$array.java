package com.norribex.phonecase;

/**
 * Holds the IDs of array resources. The value is an ID to pass to Resources, not the array itself.
 */
public final class R$array {

      public static int colorListSolid = 0x7f030002;
    }
