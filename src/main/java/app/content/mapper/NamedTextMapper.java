/*
 * Formats a location field as a single Text line: the field's name, a colon, then the location's
 * address.
 */
package app.content.mapper;

import kotlin.text.StringsKt;

import io.dorvodex.core.ui.common.Content.Text;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.metafield.MetaFieldLocationEntity;
import kotlin.jvm.internal.Intrinsics;

public final class NamedTextMapper implements Mapper<MetaFieldLocationEntity, Text> {

    @Override
    public Text map(MetaFieldLocationEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Object localCreator = Text.CREATOR;
        String title = input.name;
        String subtitle = input.location.address;
        // A null or blank address is replaced by an empty string. So name "Site" with no address
        // gives "Site: " rather than "Site: null".
        if (subtitle == null || StringsKt.isBlank(subtitle)) {
            subtitle = "";
        }
        return new Text(0, title + ": " + subtitle);
    }

    @Override
    public List<Text> mapAll(List<? extends MetaFieldLocationEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
