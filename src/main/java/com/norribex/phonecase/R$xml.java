package com.norribex.phonecase;

/**
 * XML resource IDs, type byte 0x16. They are read through an XML parser from Resources, or
 * referenced by name from other resources.
 */
public final class R$xml {
        public static int backup_rules = 0x7f160001;
        public static int data_extraction_rules = 0x7f160003;
        public static int file_paths = 0x7f160004;
    }
