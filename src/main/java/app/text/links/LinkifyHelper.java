/*
 * Makes chosen substrings of a TextView's text clickable. Each substring is registered in links
 * with the Runnable to run on tap. applyLinks rebuilds a SpannableString from the first captured
 * text and adds one click span per entry. It then installs the movement method, if one is set, so
 * the spans react to touch.
 */
package app.text.links;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

public final class LinkifyHelper {
    /**
     * Keys are the substrings to link and values are their actions. Insertion order decides the
     * order spans are added.
     */
    public final LinkedHashMap links = new LinkedHashMap();
    public MovementMethod movementMethod;
    public String originalText;
    public final TextView textView;

    public LinkifyHelper(TextView textView) {
        this.textView = textView;
    }

    public final void applyLinks() {
        TextView textView = this.textView;
        // The text is captured only once, so a later call starts again from the plain first text
        // and does not pile spans onto an already spanned copy.
        if (this.originalText == null) {
            this.originalText = textView.getText().toString();
        }
        String str = this.originalText;
        if (str != null) {
            SpannableString spannableString = new SpannableString(str);
            for (Map.Entry entry : (Set<Map.Entry>) this.links.entrySet()) {
                String str2 = (String) entry.getKey();
                Runnable runnable = (Runnable) entry.getValue();
                // Case-sensitive search for the first occurrence only. For "Read terms" and key
                // "terms", the index is 5 and the end is 10.
                int indexOf$default = StringsKt.indexOf(str, str2, 0, false);
                int length = str2.length() + indexOf$default;
                // A missing key gives -1, and an empty key gives end equal to start, so neither
                // gets a span.
                if (indexOf$default >= 0 && length != indexOf$default) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not widen the span.
                    spannableString.setSpan(new RunnableClickableSpan(runnable), indexOf$default, length, 33);
                }
            }
            textView.setText(spannableString);
            MovementMethod movementMethod = this.movementMethod;
            if (movementMethod != null) {
                textView.setMovementMethod(movementMethod);
            }
            // A transparent highlight hides the colored flash that TextView draws over a tapped
            // link.
            textView.setHighlightColor(0);
        }
    }
}
