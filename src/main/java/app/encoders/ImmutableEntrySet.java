/*
 * Presents the entries of a w9_2 map as a fixed-size set backed by an element array. Iteration and
 * array copying both go through a z9_2 list view that is made on first use and cached in the
 * inherited field b, so whichever of the two runs first builds it. Membership is answered by
 * looking the entry's key up in the map.
 */
package app.encoders;

import java.util.Iterator;
import java.util.Map;

import app.encoders.v9_2;
import app.encoders.w9_2;
import app.encoders.x9_2;
import app.encoders.z9_2;

public final class ImmutableEntrySet extends x9_2 {
    public final transient Object[] elements;

    public final transient int size;

    public final transient w9_2 map;

    public ImmutableEntrySet(w9_2 map, Object[] elements, int size) {
        this.map = map;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int a(Object[] array) {
        // The backing list is created lazily and cached in the inherited field.
        v9_2 list = this.b;
        if (list == null) {
            list = new z9_2(this);
            this.b = list;
        }
        return list.a(array);
    }

    @Override
    public final Iterator iterator() {
        v9_2 list = this.b;
        if (list == null) {
            list = new z9_2(this);
            this.b = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // Example: with the map holding a→1, the entry (a,1) matches, while (a,2), (a,null) and
        // any non-entry object do not; a null value never matches.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final int size() {
        return this.size;
    }
}
