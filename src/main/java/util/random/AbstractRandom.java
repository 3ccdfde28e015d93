/*
 * Adapts the java.util.Random from getRandom to RandomCore; nextBits keeps the top bitCount bits,
 * so 3 gives 0..7 and 0 gives 0.
 */
package util.random;

import java.util.Random;

public abstract class AbstractRandom extends RandomCore {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        return -bitCount >> 31 & getRandom().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }
}
