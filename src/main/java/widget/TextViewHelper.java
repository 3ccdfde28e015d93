/*
 * The tint helper is nested in Drawables; ColorStateList.valueOf gives one colour for every state,
 * so pressed or disabled views are tinted alike.
 */
package widget;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Helpers for a TextView's compound drawables. */
public final class TextViewHelper {
    public static final class Drawables {
        /** Tints every compound drawable of the view with one colour. */
        public static void setTint(TextView view, int color) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }
}
