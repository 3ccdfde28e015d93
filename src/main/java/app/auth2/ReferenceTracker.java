/*
 * Pairs a ReferenceQueue with a synchronized HashSet, both created per instance and never
 * reassigned.
 */
package app.auth2;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set references =
            Collections.synchronizedSet(new HashSet());
}
