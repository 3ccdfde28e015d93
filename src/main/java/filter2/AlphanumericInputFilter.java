/*
 * Android input filter that scans the inserted range source[start, end). At the first rejected
 * character it copies that range into a SpannableStringBuilder, and it deletes that character and
 * every later rejected one from the copy. keptIndex tracks where the current character sits in the
 * copy.
 */
package filter2;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

// Keeps digits and upper-case Latin letters; returns null when nothing has to be removed.
public final class AlphanumericInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SpannableStringBuilder builder;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");

        int rangeStart = start;
        SpannableStringBuilder filtered = null;
        int keptIndex = 0;
        while (start < end) {
            char charAt = source.charAt(start);
            boolean allowed = true;
            // ':' follows '9' and '[' follows 'Z', so the bounds are inclusive 0-9 and A-Z;
            // lower-case 'a' is rejected.
            if (!('0' <= charAt && charAt < ':')) {
                if (!('A' <= charAt && charAt < '[')) {
                    allowed = false;
                }
            }
            if (allowed) {
                keptIndex++;
            } else {
                if (filtered == null) {
                    // The copy starts at rangeStart, so the position of the current character in
                    // it is start - rangeStart.
                    builder = new SpannableStringBuilder(source, rangeStart, end);
                    keptIndex = start - rangeStart;
                } else {
                    builder = filtered;
                }
                // keptIndex is not advanced after a delete because the next character shifts into
                // that slot: for "A-b1", '-' and 'b' are both deleted at index 1, leaving "A1".
                builder.delete(keptIndex, keptIndex + 1);
                filtered = builder;
            }
            start++;
        }
        // A null result keeps the typed text unchanged; a builder replaces it with the filtered
        // copy and keeps the source's spans.
        return filtered;
    }
}
