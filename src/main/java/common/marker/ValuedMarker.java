package common.marker;

/**
 * A Marker parameterized by a value type.
 *
 * @param <V> the value type
 */
public interface ValuedMarker<V> extends Marker<V> {
}
