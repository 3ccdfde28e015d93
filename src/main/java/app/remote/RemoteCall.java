/*
 * A remote source in suspend-function form: call delivers a list of BundleEntity, and fetch
 * delivers one BundleEntity for a String argument.
 */
package app.remote;

import java.io.Serializable;

import app.entity.BundleEntity;
import kotlin.coroutines.Continuation;

public interface RemoteCall {
    Object call(Continuation<? super java.util.List<BundleEntity>> function0) throws Throwable;

    Object fetch(String str, Continuation<? super BundleEntity> function0) throws Throwable;
}
