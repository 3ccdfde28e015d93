package io.dorvodex.scanner.ui.roll;

import androidx.lifecycle.Observer;

import ut.l_2;

import vt.g_2;

/**
 * Adapts a one-argument function to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, g_2 {
    public final l_2 function;

    public FunctionObserver(StateObserver function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (!(other instanceof Observer) || !(other instanceof g_2)) {
            result = false;
        } else {
            result = vt.l_2.a(this.a(), ((g_2) other).a());
        }

        return result;
    }

    @Override
    public final jt.a_2<?> a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped function, matching equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
