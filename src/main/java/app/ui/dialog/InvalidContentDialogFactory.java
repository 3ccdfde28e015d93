/*
 * Supplies MultiPurposeContent dialogs for the bundle detail screen. getContent and getContentById
 * build the same invalid-content-format dialog, with an error image, try-again and cancel buttons
 * and SAFE level. They differ only in the first action: a sentinel object for getContent, a Fetch
 * of the given slug for getContentById. getDefaultContent builds a separate empty-objectives
 * dialog with an OK button. Each call builds new objects, so no two calls return the same
 * instance.
 */
package app.ui.dialog;

import app.selrovex.android.R;

import dossier.bundle.ui.MultiPurposeContentSource;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewIntent;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidContentDialogFactory implements MultiPurposeContentSource {
    @Override
    public final MultiPurposeContent getContent() {
        MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null);
        MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.ic_preload_error, null, null);
        MultiPurposeContent.DialogButton positive = new MultiPurposeContent.DialogButton(R.string.btn_try_again, null);
        MultiPurposeContent.DialogButton negative = new MultiPurposeContent.DialogButton(R.string.btn_cancel, null);
        // No slug is available here, so the first action slot holds the Sentinel.Empty object
        // where getContentById puts a Fetch. Reset fills the third slot and the middle one stays
        // null.
        MultiPurposeContent.DialogActions actions = new MultiPurposeContent.DialogActions(BundleDetailViewIntent.Sentinel.Empty.INSTANCE, null, BundleDetailViewIntent.Reset.INSTANCE);
        // The two leading empty strings and the trailing false and null are the same in all three
        // builders, so only the texts, image, buttons and actions tell the dialogs apart.
        return new MultiPurposeContent("", "", title, message, positive, negative, actions, image, MultiPurposeContent.DialogLevel.SAFE, false, null);
    }

    @Override
    public final MultiPurposeContent getContentById(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null);
        MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.ic_preload_error, null, null);
        MultiPurposeContent.DialogButton positive = new MultiPurposeContent.DialogButton(R.string.btn_try_again, null);
        MultiPurposeContent.DialogButton negative = new MultiPurposeContent.DialogButton(R.string.btn_cancel, null);
        // For slug "abc" the actions are (Fetch(abc), null, Reset). Every other argument matches
        // getContent.
        MultiPurposeContent.DialogActions actions = new MultiPurposeContent.DialogActions(new BundleDetailViewIntent.Fetch(slug), null, BundleDetailViewIntent.Reset.INSTANCE);
        return new MultiPurposeContent("", "", title, message, positive, negative, actions, image, MultiPurposeContent.DialogLevel.SAFE, false, null);
    }

    @Override
    public final MultiPurposeContent getDefaultContent() {
        MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.facile_empty_objectives_dialog_title, null);
        MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.facile_empty_objectives_dialog_message, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.ic_space_icon_empty, null, null);
        // This dialog uses its own title, message and image resources, not the invalid-content
        // ones.
        MultiPurposeContent.DialogButton positive = new MultiPurposeContent.DialogButton(R.string.btn_OK, null);

        // The negative button and the actions are passed as null, so the content holds only the OK
        // button and no intent.
        return new MultiPurposeContent("", "", title, message, positive, null, null, image, MultiPurposeContent.DialogLevel.SAFE, false, null);
    }
}
