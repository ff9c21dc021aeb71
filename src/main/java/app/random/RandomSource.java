package app.random;

import java.util.Random;

/**
 * Implementation of {@link BaseRandom} that delegates to the {@link Random}
 * returned by {@link #random()}.
 */
public abstract class RandomSource extends BaseRandom {
  public RandomSource() {
  }

  public abstract Random random();

  @Override
  public final int nextBits(int bits) {
    // Returns the top `bits` bits of a random int; for example, bits=8 gives 0..255. When bits is
    // 0, the shift is by 32, which Java treats as 0, so the mask forces the result to 0.
    return random().nextInt() >>> (32 - bits) & (-bits >> 31);
  }

  @Override
  public final int nextInt2() {
    return random().nextInt();
  }

  @Override
  public final int nextPositiveInt() {
    // The result lies in [0, 2147418112).
    return random().nextInt(2147418112);
  }

  public RandomSource(int i) {
  }
}
