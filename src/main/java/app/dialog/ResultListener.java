/*
 * Adapts a two-argument function to a FragmentResultListener, passing each result's request key
 * and bundle to it.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListener implements FragmentResultListener {

    /**
     * Selects the switch branch; 0 and every other value lead to the same checks and the same
     * call.
     */
    public final int mode;

    public final Function2 callback;

    public ResultListener(Function2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    public final void onFragmentResult(String key, Bundle bundle) {
        int i = this.mode;
        Function2 function = this.callback;
        // Each branch checks callback, key and bundle for null and throws before invoking if any
        // is null, so a null bundle never reaches the callback.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(key, "p0");
                Intrinsics.checkNotNullParameter(bundle, "p1");
                function.invoke(key, bundle);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(key, "p0");
                Intrinsics.checkNotNullParameter(bundle, "p1");
                function.invoke(key, bundle);
                return;
        }
    }
}
