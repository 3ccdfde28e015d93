package common.marker;

import result.Result;

/**
 * A Result that is also a Marker.
 *
 * @param <R> the tagged type
 */
public interface MarkedResult<R> extends Marker<R>, Result<R> {
}
