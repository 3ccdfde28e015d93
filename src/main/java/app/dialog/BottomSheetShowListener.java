/*
 * Show listener that sets its bottom sheet dialog's behavior state to 3 each time the dialog
 * appears.
 */
package app.dialog;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$this_apply");
        // Set on show, after the dialog exists; the null check throws if the listener was built
        // with a null dialog.
        bottomSheetDialog.getBehavior().setState(3);
    }

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }
}
