/*
 * Binding adapters that turn a possibly null DeadlineModel into a label and an icon. Both look up
 * the status ordinal in WhenMappings, so the text and the icon branch on the same case numbers. A
 * null model or a null status gives -1, which leaves the text empty and selects the inactive icon.
 * Dates are shown in the device locale's short date style.
 */
package pl;

import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatImageView;

import app.selrovex.android.R;

import com.google.android.material.textview.MaterialTextView;

import kotlin.text.StringsKt;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import app.dossier.output.DeadlineModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineBindingsKt {
    public static final void setDeadlineText(MaterialTextView textView, DeadlineModel deadlineModel) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Resources resources = textView.getResources();
        // A null model or a null expiration leaves the date empty (see the next check), so the
        // expiring and detected texts are then filled with an empty date.
        String localDate = deadlineModel != null && deadlineModel.expiration != null ? deadlineModel.expiration.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)) : null;
        if (localDate == null) {
            localDate = "";
        }
        DeadlineModel.DeadlineStatus status = deadlineModel == null ? null : deadlineModel.status;
        String text = "";
        // WhenMappings turns the ordinal into a case number. An ordinal it does not map stays 0
        // and falls to default, like -1.
        switch (status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
            case 1:
                text = resources.getString(R.string.item_deadline_expired);
                break;
            case 2:
                text = resources.getString(R.string.item_deadline_expiring, localDate);
                break;
            case 3:
                text = resources.getString(R.string.item_deadline_detected, localDate);
                break;
            case 4:
                text = resources.getString(R.string.item_deadline_elaboration);
                break;
            case 5:
                text = resources.getString(R.string.item_deadline_detect_deadline);
                break;
            case 6:
                // Shows the bare date when there is one and otherwise falls back to the same
                // prompt as case 5.
                text = !StringsKt.isBlank(localDate) ? localDate : resources.getString(R.string.item_deadline_detect_deadline);
                break;
            default:
                break;
        }
        textView.setText(text);
    }

    public static final void setDeadlineIcon(AppCompatImageView appCompatImageView, DeadlineModel deadlineModel) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        DeadlineModel.DeadlineStatus status = deadlineModel == null ? null : deadlineModel.status;
        int index = status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
        // Case 1 gives the expired icon, 2 expiring, 3 and 4 active, and 5 activable. Case 6, -1
        // and any unmapped 0 give inactive, so a status whose text is a date still shows the
        // inactive icon.
        appCompatImageView.setImageResource(index != 1 ? index != 2 ? index != 3 && index != 4 ? index != 5 ? R.drawable.ic_item_deadline_inactive : R.drawable.ic_item_deadline_activable : R.drawable.ic_item_deadline_active : R.drawable.ic_item_deadline_expiring : R.drawable.ic_item_deadline_expired);
    }

    // Maps each status ordinal to the case number used by the bindings above
    public static final class WhenMappings {
        /**
         * Indexed by status ordinal. For example, ordinal 3 maps to case 1, which means expired
         * text and the expired icon in the bindings above.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the number of constants, so every ordinal is a valid index and any slot
            // left unset reads 0.
            int[] mapping = new int[DeadlineModel.DeadlineStatus.values().length];
            try {
                mapping[3] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[0] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[5] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[2] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[4] = 6;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
