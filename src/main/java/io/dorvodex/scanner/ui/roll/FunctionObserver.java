/*
 * Adapts a one-argument function into a LiveData observer, passing each changed value straight to
 * the function. Equality and hash code come from the wrapped function, so two adapters around the
 * same function count as the same observer.
 */
package io.dorvodex.scanner.ui.roll;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(StateObserver function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // Only an object that is both an observer and a function adapter can compare equal;
        // anything else gives false.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            result = false;
        } else {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
