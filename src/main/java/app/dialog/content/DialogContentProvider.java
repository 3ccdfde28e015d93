/*
 * Declares three ways to get dialog content: one built around a message string, one around a title
 * string, and a generic unknown-error dialog that takes no input.
 */
package app.dialog.content;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public interface DialogContentProvider {
    MultiPurposeContent getMessageDialog(String message);

    MultiPurposeContent getTitledDialog(String title);

    MultiPurposeContent getUnknownErrorDialog();
}
