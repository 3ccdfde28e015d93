/*
 * Two suspend functions returning Unit: one fetches everything, the other fetches by a string key.
 */
package data.source;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object fetchAll(Continuation<? super Unit> continuation) throws Throwable;
    Object fetchById(String str, Continuation<? super Unit> continuation) throws Throwable;
}
