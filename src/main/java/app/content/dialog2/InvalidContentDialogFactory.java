/*
 * Builds the dialog content shown for invalid content format: a title, a message, a try-again
 * button, a cancel button, an image and the action the dialog triggers. Both methods build the
 * same dialog and differ only in that action. getContent's action fetches again the item named by
 * the given identifier. getDefaultContent's action asks for a refresh with no identifier.
 */
package app.content.dialog2;

import content.ContentProvider;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

import io.dorvodex.objective.ui.store.data.StoreDataViewIntent;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidContentDialogFactory implements ContentProvider {
    @Override
    public final MultiPurposeContent getContent(String intentUuid) {
        // A null identifier fails here, before any content is built, so the fetch action never
        // carries a null identifier.
        Intrinsics.checkNotNullParameter(intentUuid, "uuid");
        // Only this line ties the dialog to a single item: the identifier goes into the fetch
        // intent, so a retry from this dialog reloads that item.
        return new MultiPurposeContent(null, null, new MultiPurposeContent.DialogText(app.selrovex.android.R.string.dialog_title_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogText(app.selrovex.android.R.string.dialog_message_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogButton(app.selrovex.android.R.string.btn_try_again, null, 2, null), new MultiPurposeContent.DialogButton(app.selrovex.android.R.string.btn_cancel, null, 2, null), new MultiPurposeContent.DialogActions(new StoreDataViewIntent.FetchIntent.Fetch(intentUuid), null, null, 6, null), new MultiPurposeContent.DialogImage(2131165377, null, null, 6, null), null, false, null, 1795, null);
    }

    @Override
    public final MultiPurposeContent getDefaultContent() {
        return new MultiPurposeContent(null, null, new MultiPurposeContent.DialogText(app.selrovex.android.R.string.dialog_title_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogText(app.selrovex.android.R.string.dialog_message_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogButton(app.selrovex.android.R.string.btn_try_again, null, 2, null), new MultiPurposeContent.DialogButton(app.selrovex.android.R.string.btn_cancel, null, 2, null), new MultiPurposeContent.DialogActions(StoreDataViewIntent.FetchIntent.Refresh.INSTANCE, null, null, 6, null), new MultiPurposeContent.DialogImage(2131165377, null, null, 6, null), null, false, null, 1795, null);
    }
}
