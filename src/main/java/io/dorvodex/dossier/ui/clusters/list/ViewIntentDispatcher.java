/*
 * Adapts ClustersFragment's view model to a one-argument function: each ViewIntent passed in goes
 * to handleIntent, and Unit is returned as the result.
 */
package io.dorvodex.dossier.ui.clusters.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewIntentDispatcher
        extends Lambda
        implements Function1
{

    public final ClustersFragment fragment;

    public ViewIntentDispatcher(ClustersFragment clustersFragment) {
        super(1);
        this.fragment = clustersFragment;
    }

    @Override
    public final Object invoke(Object viewIntent) {
        // The cast throws ClassCastException for anything that is not a ViewIntent; the first call
        // also triggers lazy creation of the view model.
        ViewIntent intent = (ViewIntent) viewIntent;
        Intrinsics.checkNotNullParameter(intent, "it");
        this.fragment.getViewModel().handleIntent(intent);
        return Unit.INSTANCE;
    }
}
