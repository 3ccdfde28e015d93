/*
 * Turns the fragment provider's result into a ViewModelStoreOwner and throws ClassCastException if
 * the object is not one; ClustersFragment caches the result in a lazy.
 */
package io.dorvodex.dossier.ui.clusters.list;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider
        extends Lambda
        implements Function0
{

    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
