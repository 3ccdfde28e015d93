/*
 * Builds one summary line for a selection field. It keeps only the selected values, orders them by
 * position and joins their names after the field name.
 */
package app.content.mapper;

import io.dorvodex.core.ui.common.Content.Text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.metafield.MetaFieldSelectionEntity;
import app.metavalue.MetaValueSelectionEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FilteredSummaryMapper implements Mapper<MetaFieldSelectionEntity, Text> {
    @Override
    public Text map(MetaFieldSelectionEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        ArrayList destination = new ArrayList();
        Iterator<MetaValueSelectionEntity> it = input.values.iterator();
        while (it.hasNext()) {
            MetaValueSelectionEntity element = it.next();
            // Unselected values are dropped. If none is selected, the result is just the field
            // name followed by ": ".
            if (element.selected) {
                destination.add(element);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker never appears. For example,
        // selected A (position 1) and B (position 2) join to "A, B".
        String values = CollectionsKt.joinToString(CollectionsKt.sortedWith((List) destination, new FieldOrderComparator()), ", ", "", "", -1, "...", FieldValueSelector.INSTANCE);
        // A field named "Colour" with those values gives "Colour: A, B".
        return new Text(0, input.name + ": " + values);
    }

    @Override
    public List<Text> mapAll(List<? extends MetaFieldSelectionEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
