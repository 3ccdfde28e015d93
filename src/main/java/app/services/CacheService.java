package app.services;

/**
 * The cache service behind buro.remote's CacheSource adapter; it declares nothing of its own.
 */
public interface CacheService {
}
