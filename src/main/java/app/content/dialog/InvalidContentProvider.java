/*
 * Supplies the dialog shown when content has an invalid format, in three variants. All three share
 * the same title, message, image, try-again button and cancel button. They differ only in the
 * intent placed in DialogActions: a fetch by uuid, a fetch by address id, or a plain retry. A
 * change to the shared text, buttons or image has to be repeated in all three builders to keep
 * them alike.
 */
package app.content.dialog;

import app.selrovex.android.R;

import app.dialog.content.DialogContentProvider;

import io.dorvodex.address.ui.objective.StoreAddressViewIntent;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidContentProvider implements DialogContentProvider {
    /**
     * Builds the dialog whose action is a FetchUuidIntent carrying the given uuid; a null uuid
     * throws before anything is built.
     */
    @Override // app.dialog.content.DialogContentProvider
    public MultiPurposeContent getMessageDialog(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new MultiPurposeContent(null, null, new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogButton(R.string.btn_try_again, null, 2, null), new MultiPurposeContent.DialogButton(R.string.btn_cancel, null, 2, null), new MultiPurposeContent.DialogActions(new StoreAddressViewIntent.UuidIntent.FetchUuidIntent(uuid), null, null, 6, null), new MultiPurposeContent.DialogImage(2131165377, null, null, 6, null), null, false, null, 1795, null);
    }

    /**
     * Builds the same dialog as getMessageDialog, but its action re-fetches by address id through
     * FetchAddressIntent; a null addressId throws first.
     */
    @Override // app.dialog.content.DialogContentProvider
    public MultiPurposeContent getTitledDialog(String addressId) {
        Intrinsics.checkNotNullParameter(addressId, "addressId");
        return new MultiPurposeContent(null, null, new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogButton(R.string.btn_try_again, null, 2, null), new MultiPurposeContent.DialogButton(R.string.btn_cancel, null, 2, null), new MultiPurposeContent.DialogActions(new StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent(addressId), null, null, 6, null), new MultiPurposeContent.DialogImage(2131165377, null, null, 6, null), null, false, null, 1795, null);
    }

    /**
     * Takes no argument, so the action is the shared RetryIntent singleton rather than an intent
     * carrying an identifier.
     */
    @Override // app.dialog.content.DialogContentProvider
    public MultiPurposeContent getUnknownErrorDialog() {
        return new MultiPurposeContent(null, null, new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null, 2, null), new MultiPurposeContent.DialogButton(R.string.btn_try_again, null, 2, null), new MultiPurposeContent.DialogButton(R.string.btn_cancel, null, 2, null), new MultiPurposeContent.DialogActions(StoreAddressViewIntent.UuidIntent.RetryIntent.INSTANCE, null, null, 6, null), new MultiPurposeContent.DialogImage(2131165377, null, null, 6, null), null, false, null, 1795, null);
    }
}
