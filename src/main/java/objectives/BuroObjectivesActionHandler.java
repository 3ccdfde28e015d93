/*
 * Adapts a fragment into a one-argument callback: each call receives an action, forwards it to the
 * fragment's view model when it is a BuroObjectivesViewIntent, and returns Unit so callers
 * expecting a Kotlin function get a value.
 */
package objectives;

import android.os.Parcelable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.dorvodex.objective.ui.buro.BuroObjectivesFragment;
import io.dorvodex.objective.ui.buro.BuroObjectivesViewIntent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuroObjectivesActionHandler extends Lambda implements Function1 {
    public final BuroObjectivesFragment fragment;

    public BuroObjectivesActionHandler(BuroObjectivesFragment buroObjectivesFragment) {
        super(1);
        this.fragment = buroObjectivesFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        BuroObjectivesViewIntent buroObjectivesViewIntent;
        Parcelable parcelable = (Parcelable) obj;
        // A null action throws here, before the type check.
        Intrinsics.checkNotNullParameter(parcelable, "action");
        if (parcelable instanceof BuroObjectivesViewIntent) {
            buroObjectivesViewIntent = (BuroObjectivesViewIntent) parcelable;
        } else {
            buroObjectivesViewIntent = null;
        }
        // Any other Parcelable type is dropped without effect.
        if (buroObjectivesViewIntent != null) {
            this.fragment.viewModel().handleIntent(buroObjectivesViewIntent);
        }
        return Unit.INSTANCE;
    }
}
