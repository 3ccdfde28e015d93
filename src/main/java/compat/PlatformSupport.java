/*
 * Hands out the random source through one shared instance, making a new ThreadLocalRandomImpl on
 * every createRandom call.
 */
package compat;

import util.random.RandomCore;
import util.random.ThreadLocalRandomImpl;

/** Picks the platform's random source: one java.util.Random per thread. */
public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public RandomCore createRandom() {
        return new ThreadLocalRandomImpl();
    }
}
