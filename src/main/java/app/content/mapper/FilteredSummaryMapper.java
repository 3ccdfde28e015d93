package app.content.mapper;

import io.dorvodex.core.ui.common.Content.Text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.metafield.MetaFieldSelectionEntity;
import app.metavalue.MetaValueSelectionEntity;
import kt.m_2;
import vt.Intrinsics;

/**
 * Formats a selection field as "name: " followed by its selected values.
 */
public final class FilteredSummaryMapper implements Mapper<MetaFieldSelectionEntity, Text> {
    @Override
    public Text map(MetaFieldSelectionEntity input) {
        Intrinsics.f(input, "input");
        ArrayList destination = new ArrayList();
        Iterator<MetaValueSelectionEntity> it = input.values.iterator();
        while (it.hasNext()) {
            MetaValueSelectionEntity element = it.next();
            // Unselected values are dropped before sorting.
            if (element.selected) {
                destination.add(element);
            }
        }
        // Selected names are joined in position order with ", "; for example "Colour: Red, Blue".
        // With none selected the result is "Colour: ".
        String values = m_2.n0(
                m_2.u0(new FieldOrderComparator(), (List) destination), ", ", null,
                null, FieldValueSelector.INSTANCE, 30);
        return new Text(0, input.name + ": " + values, 1, null);
    }

    @Override
    public List<Text> mapAll(List<? extends MetaFieldSelectionEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
