/*
 * Wraps a SignInStateObserver as a LiveData Observer so each appState update reaches its invoke.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SignInStateObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public SignInStateObserverAdapter(SignInStateObserver signInStateObserver) {
        this.function = signInStateObserver;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Adapters are equal when both are Observer and FunctionAdapter wrapping equal functions;
     * hashCode follows the same function so the two agree.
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
