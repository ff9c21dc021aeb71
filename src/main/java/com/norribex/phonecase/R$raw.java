package com.norribex.phonecase;

/**
 * Raw resource IDs, type byte 0x12. These are opened as plain streams, not parsed like other
 * resource types.
 */
public final class R$raw {
        public static int button = 0x7f120003;
        public static int firework = 0x7f120007;
        public static int wave_pool = 0x7f12000a;
    }
