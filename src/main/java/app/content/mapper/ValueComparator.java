/*
 * Orders MetaFieldEntity items by getPosition(), ascending. EvraRexMapper sorts cluster attributes
 * with it.
 */
package app.content.mapper;

import java.util.Comparator;

import app.metafield.MetaFieldEntity;
import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator<T> implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((MetaFieldEntity) o1).getPosition(),
                ((MetaFieldEntity) o2).getPosition());
    }
}
