/*
 * Forwards a click to the store-address fragment's view model as one fixed intent. The view model
 * is looked up through viewModel() at click time, not when the listener is built.
 */
package listeners;

import android.view.View;

import io.dorvodex.address.ui.objective.StoreAddressFragment;
import io.dorvodex.address.ui.objective.StoreAddressViewIntent;

/**
 * The store-address save button (kind 3, the only kind): RetryIntent sends the picked address.
 */
public final class ClickListener implements View.OnClickListener {
    public final StoreAddressFragment fragment;
    public final int kind;

    public ClickListener(StoreAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // INSTANCE is a shared singleton, so every click sends an equal intent and the clicked
        // view plays no part.
        fragment.viewModel().handleIntent(StoreAddressViewIntent.UuidIntent.RetryIntent.INSTANCE);
    }
}
