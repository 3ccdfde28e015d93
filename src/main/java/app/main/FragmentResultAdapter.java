/*
 * Adapts a two-argument Kotlin function to FragmentResultListener by passing each result's request
 * key and bundle straight to it. The index chooses which class's static field is read before the
 * call; both branches run the same null checks and the same invocation.
 */
package app.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.dialog.ListenerResultDialog;

import kotlin.jvm.functions.Function2;

import io.dorvodex.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultAdapter implements FragmentResultListener {
    /**
     * Index 0 takes the MainActivity branch, and any other value takes the default branch.
     */
    public final int index;

    public final Function2 listener;

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        int index = this.index;
        Function2 listener = this.listener;
        switch (index) {
            case 0: {
                int i = MainActivity.staticInitField;
                // Throws before calling the listener if the listener, the key or the bundle is
                // null.
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                Intrinsics.checkNotNullParameter(s, "p0");
                Intrinsics.checkNotNullParameter(bundle, "p1");
                listener.invoke(s, bundle);
                return;
            }

            default: {
                int i = ListenerResultDialog.staticInitField;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                Intrinsics.checkNotNullParameter(s, "p0");
                Intrinsics.checkNotNullParameter(bundle, "p1");
                listener.invoke(s, bundle);
                return;
            }
        }

    }

    /**
     * The argument order is listener and then index, which is the reverse of the field order.
     */
    public FragmentResultAdapter(Function2 listener, int index) {
        this.index = index;
        this.listener = listener;
    }
}
