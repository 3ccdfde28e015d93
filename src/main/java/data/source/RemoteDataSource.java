package data.source;

import core.Deferred;

import coroutines.Continuation2;

/**
 * Suspending remote reads; either call may throw instead of returning a result.
 */
public interface RemoteDataSource {
    Object fetchAll(Continuation2<? super Deferred> continuation) throws Throwable;
    Object fetchById(String str, Continuation2<? super Deferred> continuation) throws Throwable;
}
