/*
 * Maps a bundle to the link its detail screen opens. getDetailIntent returns the chat deep link
 * for bundle types with ordinal 0 or 1 and throws NoWhenBranchMatchedException for any other
 * ordinal. getDetailIntentById prefers the bundle's type-form URL with the code added as a query
 * parameter, and falls back to getDetailIntent when no such URL is set.
 */
package app.ui.dialog;

import android.net.Uri;

import dossier.bundle.ui.BundleDetailIntentFactory;

import io.dorvodex.app.ui.chat.ChatFragment;
import io.dorvodex.core.ui.base.model.link.Link;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewIntent;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BundleLinkFactory implements BundleDetailIntentFactory {
    @Override
    public final BundleDetailViewIntent.OpenLink getDetailIntent(BundleModel bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // support (the detail's footer, "chat with us") is the chat, for every bundle type
        int ordinal = bundle.getType().ordinal();
        // The ordinal check still throws for a type added beyond the first two, even though both
        // handled types get the same link.
        if (ordinal != 0 && ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return new BundleDetailViewIntent.OpenLink(new Link.Deep(Uri.parse(ChatFragment.LINK)));
    }

    @Override
    public final BundleDetailViewIntent.OpenLink getDetailIntentById(String code, BundleModel bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(code, "code");
        String typeFormUrl = bundle.getTypeFormUrl();
        BundleDetailViewIntent.OpenLink link;
        if (typeFormUrl != null) {
            // For example, a URL ending in /f with code A1 gains ?code=A1, or &code=A1 when it
            // already has a query.
            Uri uri = Uri.parse(typeFormUrl).buildUpon().appendQueryParameter("code", code).build();
            Intrinsics.checkNotNullExpressionValue(uri, "parse(typeFormUrl)\n     …                 .build()");
            link = new BundleDetailViewIntent.OpenLink(new Link.TypeForm(uri));
        } else {
            // A bundle without a TypeForm URL gets getDetailIntent's link, the chat.
            link = getDetailIntent(bundle);
        }
        return link;
    }
}
