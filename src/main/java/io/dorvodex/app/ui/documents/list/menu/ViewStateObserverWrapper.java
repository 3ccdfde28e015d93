/*
 * Adapts a Kotlin function to a LiveData Observer, so each state change calls the wrapped
 * function.
 */
package io.dorvodex.app.ui.documents.list.menu;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 observerFunction;

    public ViewStateObserverWrapper(final ViewStateObserverFunction observerFunction) {
        this.observerFunction = observerFunction;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.observerFunction;
    }

    /**
     * Two wrappers are equal when their delegate functions are equal, so a second wrapper around
     * an equal function reference counts as the same observer.
     */
    @Override
    public final boolean equals(final Object o) {
        final boolean isObserver = o instanceof Observer;
        boolean equal = false;
        if (isObserver && o instanceof FunctionAdapter) {
            final Function<?> delegate = ((FunctionAdapter) o).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.observerFunction, delegate);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals.
        return this.observerFunction.hashCode();
    }

    @Override
    public final void onChanged(final Object o) {
        this.observerFunction.invoke(o);
    }
}
