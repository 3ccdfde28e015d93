/*
 * Helpers that start coroutines in a fragment's lifecycle scope and register fragment result
 * listeners on the parent fragment manager. Both launchers call launch with an empty context and
 * the default start mode. The caller's context and block are handed to a coroutine object rather
 * than to launch itself.
 */
package app.fragment;

import helpers.ParcelUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;


import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentKt {
    public static void launchWithCreated(Fragment fragment, CoroutineContext context, Function2 binaryFunction) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ParcelUtils.checkStart(1, "start");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentKtxLaunchWithCreated(fragment, context, 1, binaryFunction, null));
    }

    // Bit 1 of the mask selects the empty context, bit 2 the start mode
    public static void launchCoroutineWhenStarted$default(Fragment fragment, CoroutineContext context, Function2 binaryFunction, int i) {
        // Example: mask 3 gives the empty context and start value 1, while mask 0 keeps the
        // caller's context and gives start value 0.
        CoroutineContext coroutineContext = (i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        int i2 = (i & 2) != 0 ? 1 : 0;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        ParcelUtils.checkStart(i2, "start");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentKtxLaunchWithResumed(fragment, coroutineContext, i2, binaryFunction, null));
    }

    public static final void setParentResultListener(Fragment fragment, String str, FragmentResultListener listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        // Passing the fragment as lifecycle owner ties the listener to this fragment. The parent
        // manager is the one whose results for the request key it receives.
        fragment.getParentFragmentManager().setFragmentResultListener(str, fragment, listener);
    }
}
