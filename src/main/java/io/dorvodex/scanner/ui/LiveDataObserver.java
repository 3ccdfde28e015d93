/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each emitted value goes straight
 * to the wrapped ViewStateHandler. Equality and hashing follow that function, so two wrappers
 * around equal handlers count as the same observer.
 */
package io.dorvodex.scanner.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 handler;

    public LiveDataObserver(ViewStateHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onChanged(Object object) {
        this.handler.invoke(object);
    }

    @Override
    public boolean equals(Object other) {
        boolean same = false;
        // Only another object that is both an Observer and a FunctionAdapter can match; its
        // delegate is then compared with this handler.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> otherFunction = ((FunctionAdapter)other).getFunctionDelegate();
            same = Intrinsics.areEqual(this.handler, otherFunction);
        }

        return same;
    }

    @Override
    public int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.handler;
    }
}
