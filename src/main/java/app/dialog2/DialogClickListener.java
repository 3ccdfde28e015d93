package app.dialog2;

import android.view.View;

import androidx.fragment.app.n_2;

import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for a dialog fragment; kind selects the branch, though both branches currently
 * behave the same.
 */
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
        n_2 dialog = this.fragment;
        switch (kind) {
            case 0: {
                int flags = MultiPurposeDialogFragment.NO_FLAGS;
                Intrinsics.f(dialog, "this$0");
                // Dismisses only when the dialog's D flag is set; otherwise the click is ignored.
                if (dialog.D) {
                    dialog.q(false, false);
                    return;
                }
                return;
            }
            default: {
                int flags = MultiPurposeDialogFragment.NO_FLAGS;
                Intrinsics.f(dialog, "this$0");
                if (dialog.D) {
                    dialog.q(false, false);
                    return;
                }
                return;
            }
        }
    }
}
