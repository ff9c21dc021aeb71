/*
 * Lookup table from each AdNetwork constant's ordinal to a case number: ADMOB is 1, APPLOVIN 2,
 * ADX 3, and any other constant 0. Each assignment catches NoSuchFieldError, so a constant missing
 * at run time leaves its slot at 0.
 */
package app.ads2;

import com.norribex.admodule.enums.AdNetwork;

public abstract class AdNetworkSwitchMapAppLovinFirst {
    public static final int[] $SwitchMap$com$cem$admodule$enums$AdNetwork;

    static {
        int[] iArr = new int[AdNetwork.values().length];
        try {
            iArr[AdNetwork.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AdNetwork.APPLOVIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AdNetwork.ADX.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$cem$admodule$enums$AdNetwork = iArr;
    }
}
