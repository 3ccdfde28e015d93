/*
 * Turns a BundleModel into dialog content, but only when the bundle's type has ordinal 0. Ordinal
 * 1 is rejected with IllegalArgumentException, and any other ordinal fails the exhaustive switch.
 * The dialog's confirm action is not built here. It is asked from the injected
 * BundleToIntentMapper, so the mapper and this class must agree on which types have a dialog.
 */
package app.bundle.dialog;

import app.selrovex.android.R;
import app.bundle.mapping.BundleToContentMapper;
import app.bundle.mapping.BundleToIntentMapper;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BundleDialogFactory implements BundleToContentMapper, app.bundle.mapper.BundleContentMapper {
    /**
     * Supplies the intent attached to the positive button. When this is a BundleIntentResolver, it
     * yields a deep link to the chat screen for the same type that gets a dialog here.
     */
    public final BundleToIntentMapper intentResolver;

    public BundleDialogFactory(BundleToIntentMapper intentResolver) {
        Intrinsics.checkNotNullParameter(intentResolver, "intentResolver");
        this.intentResolver = intentResolver;
    }

    @Override
    public final MultiPurposeContent toContent(BundleModel bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        switch (bundle.getType().ordinal()) {
            case 0:
                MultiPurposeContent.DialogText titleText = new MultiPurposeContent.DialogText(R.string.bundle_custom_chat_dialog_title, null);
                MultiPurposeContent.DialogText messageText = new MultiPurposeContent.DialogText(R.string.bundle_custom_chat_dialog_message, null);
                MultiPurposeContent.DialogButton positiveButton = new MultiPurposeContent.DialogButton(R.string.chat_dialog_positive_button_text, null);
                // This is called only inside the ordinal-0 branch, which is also the only type for
                // which BundleIntentResolver.toListItemIntent returns instead of throwing.
                MultiPurposeContent.DialogActions positiveActions = new MultiPurposeContent.DialogActions(this.intentResolver.toListItemIntent(bundle), null, null);
                MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(2131165323, null, null);
                // Both leading strings are empty, the level is SAFE, and there is no negative
                // button or negative action, so the only choice offered is to confirm or dismiss.
                return new MultiPurposeContent("", "", titleText, messageText, positiveButton, null, positiveActions, image, MultiPurposeContent.DialogLevel.SAFE, false, null);
            case 1:
                throw new IllegalArgumentException(bundle.getType() + " has not a dialog associated");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
