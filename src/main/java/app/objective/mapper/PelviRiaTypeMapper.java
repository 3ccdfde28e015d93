/*
 * Translates the entity's field type into the model's FieldType by ordinal: ordinal 0 gives TEXT
 * and 1 gives CHECKBOX.
 */
package app.objective.mapper;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.objective.entity.PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType;
import app.objective.store.PelviRiaStoreDataFieldModel.FieldType;
import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaTypeMapper implements Mapper<PelviRiaStoreDataFieldEntityType, FieldType> {
    @Override
    public FieldType map(PelviRiaStoreDataFieldEntityType input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Matching on ordinal ties the result to the declaration order of
        // PelviRiaStoreDataFieldEntityType, so reordering its constants changes the mapping
        // without any error.
        int ordinal = input.ordinal();
        FieldType objectiveType;
        if (ordinal == 0) {
            objectiveType = FieldType.TEXT;
        } else if ((ordinal == 1)) {
            objectiveType = FieldType.CHECKBOX;
        } else {
            // Any constant beyond the first two throws NoWhenBranchMatchedException, so a new
            // entity type needs a branch here.
            throw new NoWhenBranchMatchedException();
        }
        return objectiveType;
    }

    @Override
    public List<FieldType> mapAll(List<? extends PelviRiaStoreDataFieldEntityType> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
