package app.content.mapper;

import java.util.Comparator;

import app.metafield.MetaFieldEntity;
import vt.k_2;

/**
 * Orders MetaFieldEntity items by position; it throws ClassCastException on other types.
 */
public final class ValueComparator<T> implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return k_2.i(((MetaFieldEntity) o1).getPosition(),
                ((MetaFieldEntity) o2).getPosition());
    }
}
