/*
 * Presents a w9_2 map as a one-element set, iterating and copying through a ca_2 list supplied by
 * the caller.
 */
package app.encoders;

import java.util.Iterator;

import app.encoders.ca_2;
import app.encoders.da;
import app.encoders.v9_2;
import app.encoders.w9_2;
import app.encoders.x9_2;

public final class SingletonEntrySet extends x9_2 {
    public final transient w9_2 map;

    public final transient v9_2 list;

    public SingletonEntrySet(w9_2 map, ca_2 list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int a(Object[] array) {
        return this.list.a(array);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        Object value;
        // The argument is looked up as a key, not as an entry, and any key mapped to a non-null
        // value counts as present.
        value = this.map.get(obj);
        return value != null;
    }

    /**
     * The cast and getClass call throw if map is null or is not a da; their result is discarded
     * and the size is always 1.
     */
    @Override
    public final int size() {
        ((da) this.map).getClass();
        return 1;
    }
}
