/*
 * Lookup table from each AdNetwork constant's ordinal to a case number: ADMOB is 1, ADX 2,
 * APPLOVIN 3, MINTEGRAL 4, and any other constant 0. Each assignment catches NoSuchFieldError, so
 * a constant missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package app.ads2;

import com.norribex.admodule.enums.AdNetwork;

public abstract class AdNetworkSwitchMapMintegral {
    public static final int[] $SwitchMap$com$cem$admodule$enums$AdNetwork;

    static {
        int[] iArr = new int[AdNetwork.values().length];
        try {
            iArr[AdNetwork.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AdNetwork.ADX.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AdNetwork.APPLOVIN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AdNetwork.MINTEGRAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$cem$admodule$enums$AdNetwork = iArr;
    }
}
