/*
 * Wraps an AppStateObserver as a LiveData Observer and forwards each onChanged value to its
 * invoke.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public AppStateObserverAdapter(AppStateObserver appStateObserver) {
        this.function = appStateObserver;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two adapters are equal when both are Observer and FunctionAdapter and wrap equal functions;
     * hashCode follows the wrapped function so equal adapters also hash alike.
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
