/*
 * Wraps a ViewEffectObserver as a LiveData Observer so each value in effectEvents reaches
 * observeViewEffect.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEffectObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ViewEffectObserverAdapter(ViewEffectObserver viewEffectObserver) {
        this.function = viewEffectObserver;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equal when the other object is an Observer and FunctionAdapter wrapping an equal function;
     * hashCode uses the same function to stay consistent.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual((Object) this.function, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
