/*
 * Converts the fragment supplier into a ViewModelStoreOwner supplier by casting its result. The
 * fragment constructor wraps this provider in a Lazy so it is evaluated once.
 */
package io.dorvodex.dossier.ui.facile.bundle.service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<Fragment> ownerProvider;

    public ViewModelStoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
