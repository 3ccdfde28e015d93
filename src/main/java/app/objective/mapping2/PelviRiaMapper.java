/*
 * Converts a PelviRia context DTO into a PelviRiaEntity. Its optional style goes to one injected
 * mapper, its optional field list to another, and the default file name, flag text, link text and
 * link URL are copied as they are. An absent style or field list stays null in the entity instead
 * of being replaced by an empty style or list.
 */
package app.objective.mapping2;

import io.dorvodex.objective.data.dto.context.PelviRia;

import java.util.List;

import app.mapping.Mapper;
import app.objective.entity.PelviRiaEntity;
import app.objective.entity.PelviRiaStoreDataFieldEntity;
import app.objective.entity.PelviRiaStyleEntity;
import pelviria.PelviRiaStoreDataField;
import pelviria.PelviRiaStyle;
import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaMapper implements Mapper {

    /**
     * Handles the nested PelviRiaStyle and is only called when a style is present.
     */
    public final Mapper<PelviRiaStyle, PelviRiaStyleEntity> styleMapper;

    /**
     * Maps the whole fields list in one mapAll call, and is only called when the list is present.
     */
    public final Mapper<PelviRiaStoreDataField, PelviRiaStoreDataFieldEntity> storeDataFieldMapper;

    public PelviRiaMapper(Mapper<PelviRiaStyle, PelviRiaStyleEntity> pelviRiaStyleStyleToPelviRiaStyleStyleEntityMapper, Mapper<PelviRiaStoreDataField, PelviRiaStoreDataFieldEntity> pelviRiaStoreDataFieldToPelviRiaStoreDataFieldEntityMapper) {
        Intrinsics.checkNotNullParameter(pelviRiaStyleStyleToPelviRiaStyleStyleEntityMapper, "pelviRiaStyleStyleToPelviRiaStyleStyleEntityMapper");
        Intrinsics.checkNotNullParameter(pelviRiaStoreDataFieldToPelviRiaStoreDataFieldEntityMapper, "pelviRiaStoreDataFieldToPelviRiaStoreDataFieldEntityMapper");
        styleMapper = pelviRiaStyleStyleToPelviRiaStyleStyleEntityMapper;
        storeDataFieldMapper = pelviRiaStoreDataFieldToPelviRiaStoreDataFieldEntityMapper;
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        Intrinsics.checkNotNullParameter((PelviRia) input, "input");
        // A present but empty fields list is still handed to mapAll, so the difference between
        // null and empty in the DTO carries into the entity.
        return new PelviRiaEntity(
                ((PelviRia) input).getStyle() != null
                        ? styleMapper.map(((PelviRia) input).getStyle())
                        : null,
                ((PelviRia) input).getFields() != null
                        ? storeDataFieldMapper.mapAll(((PelviRia) input).getFields())
                        : null,
                ((PelviRia) input).getDefaultFileName(),
                ((PelviRia) input).getFlagText(),
                ((PelviRia) input).getLinkText(),
                ((PelviRia) input).getLinkUrl()
        );
    }

}
