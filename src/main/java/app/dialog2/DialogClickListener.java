/*
 * Dismisses a MultiPurposeDialogFragment on click if the dialog is cancelable, and does nothing
 * otherwise. The kind value picks a switch branch, and every branch acts the same way.
 */
package app.dialog2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final MultiPurposeDialogFragment fragment;
    public final int kind;

    public DialogClickListener(MultiPurposeDialogFragment multiPurposeDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = multiPurposeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DialogFragment dialog = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses only when the dialog is cancelable; otherwise the click is ignored.
                if (dialog.isCancelable()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            // Any kind other than 0 lands here, so kind 1 and kind 7 both act exactly like kind 0.
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (dialog.isCancelable()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
