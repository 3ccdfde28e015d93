/*
 * Comparator over File objects that compares their lastModified values with the two arguments
 * swapped.
 */
package buro.remote;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders files newest first
public final class LastModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Equal timestamps compare as 0, so Arrays.sort keeps such files in their listed order.
        return ComparisonsKt.compareValues(((File) b).lastModified(), ((File) a).lastModified());
    }
}
