package app.content.mapper;

import du.i_2;

import io.dorvodex.core.ui.common.Content.Text;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.metafield.MetaFieldTextEntity;
import vt.Intrinsics;

/**
 * Formats a text field as "name: value", with a blank value shown as empty.
 */
public final class TextSummaryMapper implements Mapper<MetaFieldTextEntity, Text> {
    @Override
    public Text map(MetaFieldTextEntity input) {
        Intrinsics.f(input, "input");
        String title = input.name;
        String subtitle = input.value;
        // A null value is not handled here the way the location mapper handles a null address.
        if (i_2.X(subtitle)) {
            subtitle = "";
        }
        return new Text(0, title + ": " + subtitle, 1, null);
    }

    @Override
    public List<Text> mapAll(List<? extends MetaFieldTextEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
