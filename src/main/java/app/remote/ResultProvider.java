/*
 * A single suspend-function-form action that delivers its result through the passed Continuation
 * and may throw.
 */
package app.remote;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface ResultProvider {

    public Object invoke(Continuation cont) throws Throwable;

}
