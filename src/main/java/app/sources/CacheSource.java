package app.sources;

/**
 * A cache source of the documents' data layer (buro.remote adapts a service to it); it declares
 * nothing of its own.
 */
public interface CacheSource {
}
