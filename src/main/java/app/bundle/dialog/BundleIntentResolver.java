/*
 * Maps a BundleModel to list-screen intents: one for a tap on its row, and separately the link
 * behind its dialog's confirm button. Type ordinal 0 leads to a support confirmation step and
 * ordinal 1 goes straight to the bundle's details. Only ordinal 0 has a link, so toListItemIntent
 * throws for ordinal 1. Both methods fail on any other ordinal.
 */
package app.bundle.dialog;

import app.bundle.mapping.BundleToIntentMapper;

import io.dorvodex.dossier.ui.bundle.list.BundleListViewIntent;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BundleIntentResolver implements BundleToIntentMapper {
    @Override
    public final BundleListViewIntent toListIntent(BundleModel bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        BundleListViewIntent intent;
        switch (bundle.getType().ordinal()) {
            case 0:
                // The type with ordinal 0 opens its confirmation dialog first, and that dialog's
                // button then uses toListItemIntent below.
                intent = new BundleListViewIntent.OpenSupportConfirmationIntent(bundle);
                break;
            case 1:
                intent = new BundleListViewIntent.OpenBundleDetailsIntent(bundle);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return intent;
    }

    @Override
    public final BundleListViewIntent.OpenLinkIntent toListItemIntent(BundleModel bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The custom bundle's support dialog ("Open chat") opens the chat; a bundle has no dialog and throws.
        switch (bundle.getType().ordinal()) {
            case 0:
                // The link is the chat fragment's deep-link string parsed into a Uri. It does not
                // depend on the bundle beyond its type.
                return new BundleListViewIntent.OpenLinkIntent(new io.dorvodex.core.ui.base.model.link.Link.Deep(android.net.Uri.parse(io.dorvodex.app.ui.chat.ChatFragment.LINK)));
            case 1:
                throw new IllegalArgumentException(bundle.getType() + " has not an open link associated");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
