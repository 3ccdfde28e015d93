/*
 * Builds the StoreDataContent for one objective. It takes the objective's uuid, an Image made from
 * its image URL, its name and description as Text, and its input fields converted by the injected
 * field mapper.
 */
package app.objective.mapper;

import io.dorvodex.core.ui.common.Content.Image;
import io.dorvodex.core.ui.common.Content.Text;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.objective.entity.PelviRiaStoreDataFieldEntity;
import app.objective.model2.ObjectiveEntity;
import app.objective.store.PelviRiaStoreDataFieldModel;
import app.objective.store.StoreDataContent;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaMapper implements Mapper<ObjectiveEntity, StoreDataContent> {
    /**
     * Converts each field entity into a field model, typically through ObjectiveValidatorMapper.
     */
    public final Mapper<PelviRiaStoreDataFieldEntity, PelviRiaStoreDataFieldModel> fieldMapper;

    public PelviRiaMapper(Mapper<PelviRiaStoreDataFieldEntity, PelviRiaStoreDataFieldModel> pelviRiaStoreDataFieldEntityToPelviRiaStoreDataFieldModelMapper) {
        Intrinsics.checkNotNullParameter(pelviRiaStoreDataFieldEntityToPelviRiaStoreDataFieldModelMapper, "pelviRiaStoreDataFieldEntityToPelviRiaStoreDataFieldModelMapper");
        this.fieldMapper = pelviRiaStoreDataFieldEntityToPelviRiaStoreDataFieldModelMapper;
    }

    @Override
    public StoreDataContent map(ObjectiveEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String uuid = input.uuid;
        // Only the image URL argument is filled; the other Image arguments are passed as 0 or
        // null.
        Image image = new Image(0, null, input.image, null);
        Text text = new Text(0, input.name);
        Text text2 = new Text(0, input.description);
        List fields = input.context.fields;
        // A null field list and a null result from mapAll both fall back to EmptyList. So
        // StoreDataContent always receives a non-null field list.
        if (fields == null || (fields = this.fieldMapper.mapAll(fields)) == null) {
            fields = EmptyList.INSTANCE;
        }
        return new StoreDataContent(uuid, image, text, text2, fields);
    }

    @Override
    public List<StoreDataContent> mapAll(List<? extends ObjectiveEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
