/*
 * Returns the ViewModelStore of the lazily resolved owner, where ClustersFragment's view model is
 * kept; reading the lazy here may be what first resolves that owner.
 */
package io.dorvodex.dossier.ui.clusters.list;


import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider
        extends Lambda
        implements Function0
{

    public final Lazy ownerDelegate;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.ownerDelegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }
}
