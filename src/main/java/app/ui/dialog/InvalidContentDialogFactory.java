package app.ui.dialog;

import app.selrovex.android.R;

import dossier.bundle.ui.MultiPurposeContentSource;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewIntent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the dialogs shown when bundle content cannot be read, plus the empty-objectives notice.
 */
public final class InvalidContentDialogFactory implements MultiPurposeContentSource {
    @Override
    public final MultiPurposeContent getContent() {
        MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null, 2, null);
        MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null, 2, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.ic_preload_error, null, null, 6, null);
        MultiPurposeContent.DialogButton positive = new MultiPurposeContent.DialogButton(R.string.btn_try_again, null, 2, null);
        MultiPurposeContent.DialogButton negative = new MultiPurposeContent.DialogButton(R.string.btn_cancel, null, 2, null);
        MultiPurposeContent.DialogActions actions = new MultiPurposeContent.DialogActions(BundleDetailViewIntent.Sentinel.Empty.INSTANCE, null,
                                                                                          BundleDetailViewIntent.Reset.INSTANCE, 2, null);
        // The 1795 mask tells the default-argument constructor which parameters to fill with
        // defaults, so it must change whenever the explicit arguments change.
        return new MultiPurposeContent(null, null, title, message, positive, negative, actions, image, null, false, null, 1795, null);
    }

    @Override
    public final MultiPurposeContent getContentById(String slug) {
        // The slug must be non-null because it becomes the payload of the fetch intent.
        Intrinsics.checkNotNullParameter(slug, "slug");
        MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null, 2, null);
        MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null, 2, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.ic_preload_error, null, null, 6, null);
        MultiPurposeContent.DialogButton positive = new MultiPurposeContent.DialogButton(R.string.btn_try_again, null, 2, null);
        MultiPurposeContent.DialogButton negative = new MultiPurposeContent.DialogButton(R.string.btn_cancel, null, 2, null);
        MultiPurposeContent.DialogActions actions = new MultiPurposeContent.DialogActions(new BundleDetailViewIntent.Fetch(slug), null,
                                                                                          BundleDetailViewIntent.Reset.INSTANCE, 2, null);
        return new MultiPurposeContent(null, null, title, message, positive, negative, actions, image, null, false, null, 1795, null);
    }

    @Override
    public final MultiPurposeContent getDefaultContent() {
        MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.facile_empty_objectives_dialog_title, null, 2, null);
        MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.facile_empty_objectives_dialog_message, null, 2, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.ic_space_icon_empty, null, null, 6, null);
        MultiPurposeContent.DialogButton positive = new MultiPurposeContent.DialogButton(R.string.btn_OK, null, 2, null);

        // The mask is 1891 rather than 1795 because the negative button and actions are also left
        // to their defaults.
        return new MultiPurposeContent(null, null, title, message, positive, null, null, image, null, false, null, 1891, null);
    }
}
