package common.marker;

/**
 * Marker interface used to tag classes.
 *
 * @param <R> the tagged type
 */
public interface Marker<R> {
}
