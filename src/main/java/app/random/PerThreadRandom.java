package app.random;

import java.util.Random;

/**
 * {@link ThreadLocal} to return a {@link java.util.Random} instance, one for every thread.
 */
public final class PerThreadRandom extends ThreadLocal<Random> {
    public PerThreadRandom() {}

    @Override
    public final Random initialValue() {
        return new Random();
    }

    public PerThreadRandom(int i) {}
}
