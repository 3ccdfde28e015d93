/*
 * Wraps a one-argument function as a LiveData Observer and passes each value to it unchanged.
 * equals and hashCode follow the wrapped function, so two adapters around equal functions count as
 * the same observer.
 */
package io.dorvodex.dialog.multipurpose;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 observer;

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.observer;
    }

    public ViewStateObserverAdapter(ViewStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares only with objects that are both an Observer and a FunctionAdapter. Anything
        // else is unequal, even if it wraps the same function.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        Function<?> otherObserver = ((FunctionAdapter) other).getFunctionDelegate();
        return Intrinsics.areEqual(this.observer, otherObserver);
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, which keeps it consistent with equals.
        return this.observer.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // Passes the raw value through. The delegate does the cast and the null check.
        this.observer.invoke(value);
    }
}
