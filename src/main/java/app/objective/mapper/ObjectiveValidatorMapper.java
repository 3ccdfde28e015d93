/*
 * Converts a PelviRiaStoreDataFieldEntity into a PelviRiaStoreDataFieldModel. Slug, label,
 * summary, hint, the required flag and disableRef are copied unchanged. The validator and the
 * field type are translated by two injected mappers, such as ValidatorTypeMapper and
 * PelviRiaTypeMapper. The validator is always mapped; the type is mapped only when it is present.
 */
package app.objective.mapper;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.objective.entity.PelviRiaStoreDataFieldEntity;
import app.objective.entity.PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType;
import app.objective.entity.ValidatorEntityType;
import app.objective.store.FieldValidator;
import app.objective.store.PelviRiaStoreDataFieldModel;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveValidatorMapper implements Mapper<PelviRiaStoreDataFieldEntity, PelviRiaStoreDataFieldModel> {
    /**
     * Translates the entity's validator kind into the model's FieldValidator.
     */
    public final Mapper<ValidatorEntityType, FieldValidator> validatorMapper;
    /**
     * Translates the entity's field type into the model's FieldType.
     */
    public final Mapper<PelviRiaStoreDataFieldEntityType, PelviRiaStoreDataFieldModel.FieldType> fieldTypeMapper;

    public ObjectiveValidatorMapper(Mapper<ValidatorEntityType, FieldValidator> validatorEntityToValidatorModelMapper,
            Mapper<PelviRiaStoreDataFieldEntityType, PelviRiaStoreDataFieldModel.FieldType>
                    pelviRiaStoreDataFieldEntityTypeToPelviRiaStoreDataFieldModelTypeMapper) {
        // Both mappers are checked for null here, so map can call them without checks.
        Intrinsics.checkNotNullParameter(validatorEntityToValidatorModelMapper,
                "validatorEntityToValidatorModelMapper");
        Intrinsics.checkNotNullParameter(
                pelviRiaStoreDataFieldEntityTypeToPelviRiaStoreDataFieldModelTypeMapper,
                "pelviRiaStoreDataFieldEntityTypeToPelviRiaStoreDataFieldModelTypeMapper");
        this.validatorMapper = validatorEntityToValidatorModelMapper;
        this.fieldTypeMapper =
                pelviRiaStoreDataFieldEntityTypeToPelviRiaStoreDataFieldModelTypeMapper;
    }

    @Override
    public PelviRiaStoreDataFieldModel map(PelviRiaStoreDataFieldEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String str = input.slug;
        String str2 = input.label;
        String str3 = input.summary;
        String str4 = input.hint;
        boolean z = input.required;
        // The validator is mapped with no null check, so the entity's validator goes straight to
        // the injected mapper.
        FieldValidator apply = this.validatorMapper.map(input.validator);
        PelviRiaStoreDataFieldModel.FieldType fieldType = null;
        PelviRiaStoreDataFieldEntityType type = input.type;
        // The type is optional: a null type leaves fieldType null, and the type mapper never sees
        // a null input.
        if (type != null) {
            fieldType = this.fieldTypeMapper.map(type);
        }
        // The model's constructor takes its arguments by position, so slug, label, summary and
        // hint must stay in this order.
        return new PelviRiaStoreDataFieldModel(str, str2, str3, str4, z, apply, fieldType,
                input.disableRef);
    }

    @Override
    public List<PelviRiaStoreDataFieldModel> mapAll(
            List<? extends PelviRiaStoreDataFieldEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
