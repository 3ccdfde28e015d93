/*
 * Implements CacheSource by holding the CacheService given at construction; it declares no methods
 * of its own.
 */
package buro.remote;

import app.services.CacheService;
import app.sources.CacheSource;

public final class CacheSourceAdapter implements CacheSource {
    public final CacheService delegate;

    public CacheSourceAdapter(CacheService delegate) {
        this.delegate = delegate;
    }
}
