/*
 * Builds the dialog contents shown for documents: an error dialog for content in an unsupported
 * format, a download confirmation and a delete confirmation. The two confirmations wrap the
 * document in a DocumentsListViewIntent action attached to the positive button, so the list screen
 * gets back the same document the dialog was built for. Only the delete dialog has a negative
 * button and asks for mandatory user confirmation; the other two pass no level.
 */
package app.document.dialog;

import app.selrovex.android.R;

import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.jvm.internal.Intrinsics;

import ui.buro.content.DocumentContentFactory;

public final class DocumentDialogFactory implements DocumentContentFactory {
    @Override
    public final MultiPurposeContent getPlaceholderContent() {
        // This is an error dialog with a single OK button and no actions, so dismissing it sends
        // nothing back to the list.
        MultiPurposeContent.DialogText titleText = new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null, 2, null);
        MultiPurposeContent.DialogText messageText = new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null, 2, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.generic_error_illustration, null, null, 6, null);
        MultiPurposeContent.DialogButton button = new MultiPurposeContent.DialogButton(R.string.btn_OK, null, 2, null);
        return new MultiPurposeContent(null, null, titleText, messageText, button, null, null, image, null, false, null, 1891, null);
    }

    @Override
    public final MultiPurposeContent getDocumentContent(DocumentModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        MultiPurposeContent.DialogText titleText = new MultiPurposeContent.DialogText(R.string.downaload_dialog_title, null, 2, null);
        MultiPurposeContent.DialogText messageText = new MultiPurposeContent.DialogText(R.string.download_dialog_message, null, 2, null);
        MultiPurposeContent.DialogButton positiveButton = new MultiPurposeContent.DialogButton(R.string.download_dialog_positive_button_text, null, 2, null);
        // The positive button carries a DownloadAction for this document. There is no negative
        // button, so declining is only a dismissal.
        MultiPurposeContent.DialogActions positiveActions = new MultiPurposeContent.DialogActions(new DocumentsListViewIntent.DocumentAction.DownloadAction(document), null, null, 6, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(2131165323, null, null, 6, null);
        return new MultiPurposeContent(null, null, titleText, messageText, positiveButton, null, positiveActions, image, null, false, null, 1827, null);
    }

    @Override
    public final MultiPurposeContent getDocumentDetailContent(DocumentModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        MultiPurposeContent.DialogText titleText = new MultiPurposeContent.DialogText(R.string.delete_document_confirmation_dialog_title, null, 2, null);
        MultiPurposeContent.DialogText messageText = new MultiPurposeContent.DialogText(R.string.delete_document_confirmation_dialog_message, null, 2, null);
        MultiPurposeContent.DialogButton positiveButton = new MultiPurposeContent.DialogButton(R.string.delete_document_confirmation_dialog_positive_button_text, null, 2, null);
        // The delete dialog is the only one here with a second button, which gives an explicit way
        // to back out before the document is removed.
        MultiPurposeContent.DialogButton negativeButton = new MultiPurposeContent.DialogButton(R.string.delete_document_confirmation_dialog_negative_button_text, null, 2, null);
        MultiPurposeContent.DialogActions positiveActions = new MultiPurposeContent.DialogActions(new DocumentsListViewIntent.DocumentAction.DeleteAction(document), null, null, 6, null);
        MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(2131165377, null, null, 6, null);
        // Unlike the download and error dialogs, which pass no level, this dialog is marked
        // MANDATORY_USER_CONFIRMATION_REQUIRED.
        return new MultiPurposeContent(null, null, titleText, messageText, positiveButton, negativeButton, positiveActions, image, MultiPurposeContent.DialogLevel.MANDATORY_USER_CONFIRMATION_REQUIRED, false, null, 1539, null);
    }
}
