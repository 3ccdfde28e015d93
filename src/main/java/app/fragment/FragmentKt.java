package app.fragment;

import helpers.ParcelUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import concurrency.LaunchContext;

import coroutines.CoroutineContext2;
import coroutines.EmptyCoroutineContext2;

import functions.BinaryFunction;

import runtime.CoroutineExtensionsKt;
import runtime.Intrinsics;
import runtime.LifecycleOwnerKt;

public final class FragmentKt {
    /**
     * Launches the block in the fragment's lifecycle scope with start mode 1; the mode is checked
     * before launch.
     */
    public static void launchWithCreated(Fragment fragment, LaunchContext context, BinaryFunction binaryFunction) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ParcelUtils.checkStart(1, "start");
        CoroutineExtensionsKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new FragmentKtxLaunchWithCreated(fragment, context, 1, binaryFunction, null), 3);
    }

    // Bit 1 of the mask selects the empty context, bit 2 the start mode
    public static void launchCoroutineWhenStarted$default(Fragment fragment, LaunchContext context, BinaryFunction binaryFunction, int i) {
        // With bit 1 set the passed context is ignored.
        CoroutineContext2 coroutineContext = (i & 1) != 0 ? EmptyCoroutineContext2.INSTANCE : context;
        // Bit 2 set gives start mode 1, otherwise mode 0.
        int i2 = (i & 2) != 0 ? 1 : 0;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        ParcelUtils.checkStart(i2, "start");
        CoroutineExtensionsKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new FragmentKtxLaunchWithResumed(fragment, coroutineContext, i2, binaryFunction, null), 3);
    }

    public static final void setParentResultListener(Fragment fragment, String str, FragmentResultListener listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        // Registered on the parent manager with this fragment as lifecycle owner, so results stop
        // arriving once it is destroyed.
        fragment.getParentFragmentManager().setFragmentResultListener(str, fragment, listener);
    }
}
