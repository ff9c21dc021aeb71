/*
 * Builds a lookup table sized by the values from EnumSupport.values(10): positions 1, 8 and 9 hold
 * codes 1, 2 and 3, and every other position stays 0.
 */
package app.binding;

import app.enums.EnumSupport;

public abstract class ErrorMapping {
    public static final int[] codeTable;

    static {
        // The writes below need at least ten entries; a shorter table makes class initialization
        // fail, because only NoSuchFieldError is caught.
        int[] iArr = new int[EnumSupport.values(10).length];
        codeTable = iArr;
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            codeTable[8] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            codeTable[9] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
