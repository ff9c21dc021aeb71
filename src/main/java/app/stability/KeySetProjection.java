/*
 * Zero-argument function whose invoke builds a key set as the union of one KeyMaps map's key set
 * with the matching keys from KeyProvider. A kind of 0 pairs firstMap with firstKeys; any other
 * value, such as 1, pairs secondMap with secondKeys. Each call computes the union again.
 */
package app.stability;

import lambdas.LambdaBase;

import setutil.SetOps;

import kotlin.jvm.functions.Function0;

public final class KeySetProjection extends LambdaBase implements Function0 {
    public final int kind;
    public final KeyMaps left;
    public final KeyProvider right;

    public KeySetProjection(KeyMaps keyMaps, KeyProvider keyProvider, int kind) {
        super(0);
        this.kind = kind;
        this.left = keyMaps;
        this.right = keyProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SetOps.union(this.left.firstMap.keySet(), (Iterable) this.right.firstKeys());
            default:
                return SetOps.union(this.left.secondMap.keySet(), (Iterable) this.right.secondKeys());
        }
    }
}
