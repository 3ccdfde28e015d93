package app.content.mapper;

import java.util.Comparator;

import app.metavalue.MetaValueSelectionEntity;
import vt.k_2;

/**
 * Orders MetaValueSelectionEntity items by position; it throws ClassCastException on other types.
 */
public final class FieldOrderComparator<T> implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return k_2.i(((MetaValueSelectionEntity) o1).position,
                ((MetaValueSelectionEntity) o2).position);
    }
}
