/*
 * Formats a text field as a single "name: value" Text line.
 */
package app.content.mapper;

import kotlin.text.StringsKt;

import io.dorvodex.core.ui.common.Content.Text;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.metafield.MetaFieldTextEntity;
import kotlin.jvm.internal.Intrinsics;

public final class TextSummaryMapper implements Mapper<MetaFieldTextEntity, Text> {
    @Override
    public Text map(MetaFieldTextEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String title = input.name;
        String subtitle = input.value;
        // A value of only whitespace becomes empty, so "Note" with value "  " gives "Note: ". The
        // value must not be null, because isBlank is called on it directly.
        if (StringsKt.isBlank(subtitle)) {
            subtitle = "";
        }
        return new Text(0, title + ": " + subtitle);
    }

    @Override
    public List<Text> mapAll(List<? extends MetaFieldTextEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
