/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, which gives the owner
 * Lazy its value.
 */
package io.dorvodex.app.ui.documents.list.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public ViewModelStoreOwnerProvider(final FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the provider returns something that is not a store
        // owner.
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
