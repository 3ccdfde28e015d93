/*
 * Orders MetaValueSelectionEntity items by their position, ascending. FilteredSummaryMapper uses
 * it to order the selected values before joining them.
 */
package app.content.mapper;

import java.util.Comparator;

import app.metavalue.MetaValueSelectionEntity;
import kotlin.comparisons.ComparisonsKt;

public final class FieldOrderComparator<T> implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments are cast to MetaValueSelectionEntity, so any other element type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((MetaValueSelectionEntity) o1).position,
                ((MetaValueSelectionEntity) o2).position);
    }
}
