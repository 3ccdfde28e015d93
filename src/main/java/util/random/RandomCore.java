/*
 * Base random source whose subclasses supply raw bits through nextBits and nextInt2, from which
 * nextIntInRange builds uniform bounded values. The static defaultRandom forwards every call to
 * platformRandom, which PlatformSupport creates at class load.
 */
package util.random;

import compat.PlatformSupport;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class RandomCore {
    public static final DefaultRandom defaultRandom = new DefaultRandom();
    public static final RandomCore platformRandom = PlatformSupport.INSTANCE.createRandom();

    public static final class DefaultRandom extends RandomCore implements Serializable {
        /**
         * Serialization writes a stateless marker instead, and its readResolve returns the shared
         * defaultRandom, so reading it back never yields a second instance.
         */
        private final Object writeReplace() {
            return SerializedDefaultRandom.INSTANCE;
        }

        @Override // util.random.RandomCore
        public final int nextBits(int bitCount) {
            return platformRandom.nextBits(bitCount);
        }

        @Override // util.random.RandomCore
        public final int nextInt2() {
            return platformRandom.nextInt2();
        }

        @Override
        public final int nextIntInRange(int from, int until) {
            return platformRandom.nextIntInRange(from, until);
        }

        public static final class SerializedDefaultRandom implements Serializable {
            private static final long serialVersionUID = 0;
            public static final SerializedDefaultRandom INSTANCE = new SerializedDefaultRandom();

            private Object readResolve() {
                return defaultRandom;
            }
        }
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public int nextIntInRange(int from, int until) {
        int rnd, candidate;
        if (!(until > from)) {
            Integer fromBoxed = from;
            Integer untilBoxed = until;
            Intrinsics.checkNotNullParameter(fromBoxed, "from");
            Intrinsics.checkNotNullParameter(untilBoxed, "until");
            throw new IllegalArgumentException(("Random range is empty: [" + ((Object) fromBoxed) + ", " + ((Object) untilBoxed) + ").").toString());
        }
        // i is the span. For a power of two, from 3 and until 11 give i 8, and nextBits(3) yields
        // 0..7, so the result is 3..10. i equal to Integer.MIN_VALUE means the span is exactly
        // 2^31 and takes nextBits(31).
        int i = until - from;
        if (i > 0 || i == Integer.MIN_VALUE) {
            if (((-i) & i) == i) {
                rnd = nextBits(31 - Integer.numberOfLeadingZeros(i));
            } else {
                // candidate is a non-negative 31-bit value; if it falls in the last incomplete
                // block of size i, the sum overflows negative and it is redrawn, which keeps
                // candidate % i unbiased.
                do {
                    candidate = nextInt2() >>> 1;
                    rnd = candidate % i;
                } while ((i - 1) + (candidate - rnd) < 0);
            }
            return from + rnd;
        }
        // A negative i means the span exceeds 2^31, so full ints are drawn until one lands in
        // [from, until).
        do {
            candidate = nextInt2();
        }
        while (!((from <= candidate) && (candidate < until)));
        return candidate;
    }
}
