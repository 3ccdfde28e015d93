/*
 * Supplies AbstractRandom with one java.util.Random per thread. The ThreadLocal creates a thread's
 * instance on its first getRandom call and returns that same instance afterward, so two threads
 * never share one Random.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomImpl extends AbstractRandom {
    public final RandomStorage storage = new RandomStorage();

    public static final class RandomStorage extends ThreadLocal {
        @Override // java.lang.ThreadLocal
        public final Object initialValue() {
            return new Random();
        }
    }

    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
