package buro.remote;

import java.io.File;
import java.util.Comparator;

// Orders files newest first
public final class LastModifiedComparator<T> implements Comparator {
    /**
     * Arguments are swapped so a later lastModified sorts first.
     */
    @Override
    public final int compare(Object a, Object b) {
        return vt.k_2.i(((File) b).lastModified(), ((File) a).lastModified());
    }
}
