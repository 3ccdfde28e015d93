/*
 * Adapts a Kotlin function to a Play services task success listener. The task's result object is
 * passed straight to callback.
 */
package app.navigation;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TaskSuccessListener implements OnSuccessListener {
    /**
     * Picks a switch branch in onSuccess. Every value, 0 or any other, ends in the same call of
     * callback with the task result.
     */
    public final int variant;
    /**
     * Called with the raw result object, which is not cast or checked here. It must accept
     * whatever type the task produces.
     */
    public final Function1 callback;

    public TaskSuccessListener(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        int variant = this.variant;
        Function1 function1 = this.callback;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
        }
    }
}
