package dossier.bundle.ui;

import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewIntent;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

/**
 * Intent factory for bundle detail dependencies in dossier.
 *
 */
public interface BundleDetailIntentFactory {

    /**
     * Get open link intent for bundle.
     *
     * @param bundle Bundle to show detail intent
     * @return OpenLink intent
     */
    BundleDetailViewIntent.OpenLink getDetailIntent(final BundleModel bundle);

    /**
     * Get open link intent for bundle by its id.
     *
     * @param bundleId String specifying the id of the bundle intent to get
     * @return OpenLink intent for bundle by its id
     */
    BundleDetailViewIntent.OpenLink getDetailIntentById(
            final String bundleId,
            final BundleModel model
    );
}
