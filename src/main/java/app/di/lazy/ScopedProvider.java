package app.di.lazy;

import ht.a_2;

import java.util.Objects;

/**
 * A provider implementation which memorizes the value produced from a delegate provider. This can be used to
 * implement scoping logic.
 */
public final class ScopedProvider<T> implements a_2<T> {
    /**
     * This sentinel differs from every provider result, so a null result is cached like any other
     * value.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Wraps the given provider so it will be invoked only once to create a value.
     *
     * @param provider a non-scoped provider
     * @return a scoped provider
     */
    public static <P extends a_2<T>, T> a_2<T> create(P provider) {
        Objects.requireNonNull(provider);
        // Wrapping a ScopedProvider again would only add another layer, so the same instance is
        // returned.
        if (provider instanceof ScopedProvider) {
            // Avoid unnecessary ScopedProvider.
            return provider;
        }
        return new ScopedProvider<T>(provider);
    }

    public volatile a_2<T> provider;

    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(a_2<T> provider) {
        this.provider = provider;
    }

    // Relies on the contract of {@code provider}.
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // A 2-field variant of Double Check Lock (DCL)
        Object result = instance;
        // The first read takes no lock. Because instance is volatile, a value stored under the
        // lock is visible here.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // A recursive get() on the same thread re-enters this reentrant lock and may
                    // already have stored a value. The same value is accepted; a different value
                    // throws.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    /*
                     * Null out the reference to the provider. We are never going to need it again, so we can make
                     * it eligible for GC.
                     */
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
