/*
 * Suspending operation that fetches data for a string key and yields no result value.
 */
package filter;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Repository {
  Object fetchData(String value, Continuation<? super Unit> continuation);
}
