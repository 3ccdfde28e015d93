/*
 * Wraps a PelviRiaStyle DTO into a PelviRiaStyleEntity whose only value is the style's title
 * variant, translated through an injected Variant mapper.
 */
package app.objective.mapping2;

import java.util.List;

import app.mapping.Mapper;
import app.objective.entity.PelviRiaStyleEntity;
import pelviria.PelviRiaStyle;
import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaStyleMapper implements Mapper {

    public final Mapper<PelviRiaStyle.Variant, PelviRiaStyleEntity.PelviRiaStyleTitleEntity> styleTitleMapper;

    /**
     * The delegate is required; null throws from the Kotlin not-null check before the field is
     * set.
     */
    public PelviRiaStyleMapper(Mapper<PelviRiaStyle.Variant, PelviRiaStyleEntity.PelviRiaStyleTitleEntity> pelviRiaStyleStyleTitleToPelviRiaStyleStyleTitleEntityMapper) {
        Intrinsics.checkNotNullParameter(pelviRiaStyleStyleTitleToPelviRiaStyleStyleTitleEntityMapper, "pelviRiaStyleStyleTitleToPelviRiaStyleStyleTitleEntityMapper");
        styleTitleMapper = pelviRiaStyleStyleTitleToPelviRiaStyleStyleTitleEntityMapper;
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        Intrinsics.checkNotNullParameter((PelviRiaStyle) input, "input");
        // A null title stays null without calling the delegate. A present title is always
        // translated, so any failure of the delegate surfaces here and aborts the style mapping.
        return new PelviRiaStyleEntity(
                ((PelviRiaStyle) input).getTitle() != null ? styleTitleMapper.map(((PelviRiaStyle) input).getTitle()) : null);
    }

}
