/*
 * Turns a colour resource id into a colour int through ContextCompat, so the context's theme can
 * apply.
 */
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources resolved against a context (and so its theme). */
public final class ColorResources {
    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
