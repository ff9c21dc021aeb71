/*
 * Ordinal 0 keeps the value 0 and so takes the default case; ordinals 1 and 2 map to case labels 1
 * and 2.
 */
package app.binding;

import enums.EnumOrdinals;

// Switch lookup table for a three-valued enum
public abstract class LevelMap {
    /**
     * One slot for each of the enum's values, all 0 until the static block fills them.
     */
    public static final int[] switchMap = new int[EnumOrdinals.values(3).length];

    static {
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
