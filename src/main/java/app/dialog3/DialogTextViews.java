/*
 * Binds an optional DialogText to a TextView. The view is shown only when the text has a nonzero
 * resource id or a non-blank string; otherwise it is set to GONE and takes no layout space. A
 * resource id wins over the plain string.
 */
package app.dialog3;

import android.view.View;
import android.widget.TextView;

import kotlin.text.StringsKt;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTextViews {
    /** The binding's switch over the dialog level: 1 (warning button style) for a dialog that needs the user's confirmation. */
    public static final class DialogLevelSwitch {
        /**
         * Indexed by DialogLevel ordinal. Every level other than the mandatory-confirmation one
         * stays 0.
         */
        public static final int[] $SwitchMap$io$dorvodex$core$ui$base$model$MultiPurposeContent$DialogLevel = new int[MultiPurposeContent.DialogLevel.values().length];
        static { $SwitchMap$io$dorvodex$core$ui$base$model$MultiPurposeContent$DialogLevel[MultiPurposeContent.DialogLevel.MANDATORY_USER_CONFIRMATION_REQUIRED.ordinal()] = 1; }
    }

    public static final void bindDialogText(TextView textView, MultiPurposeContent.DialogText text) {
        boolean dismiss;

        Intrinsics.checkNotNullParameter(textView, "textView");
        // hidden unless the text has a resource id or a non-blank string
        if (text != null) {
            // Resource id 0 means none, so only then is the plain string checked.
            if (text.getResId() == 0) {
                String text2 = text.getText();
                dismiss = text2 == null || StringsKt.isBlank(text2);
            } else {
                dismiss = false;
            }
        } else {
            dismiss = true;
        }
        // Visibility is set on every call, so a reused view that showed text earlier is hidden
        // again when given null.
        textView.setVisibility(dismiss ? View.GONE : View.VISIBLE);
        if (text != null) {
            if (text.getResId() != 0) {
                textView.setText(text.getResId());
            } else {
                String text2 = text.getText();
                // When the view is hidden, setText is skipped, so the view keeps its previous text
                // while GONE.
                if (text2 != null && !StringsKt.isBlank(text2)) {
                    textView.setText(text.getText());
                }
            }
        }
    }
}
