/*
 * Converts one PelviRiaStoreDataField DTO into a PelviRiaStoreDataFieldEntity. Its validator and
 * field type are translated through two injected enum mappers, while slug, label, summary, hint,
 * required and disableRef are copied unchanged. The two optional enums are treated differently: a
 * missing validator becomes UNKNOWN, while a missing type stays null. A mapper of this kind serves
 * as PelviRiaMapper's field mapper.
 */
package app.objective.mapping2;

import java.util.List;

import app.mapping.Mapper;
import app.objective.entity.PelviRiaStoreDataFieldEntity;
import app.objective.entity.ValidatorEntityType;
import pelviria.PelviRiaStoreDataField;
import pelviria.PelviRiaValidator;
import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaStoreDataFieldMapper implements Mapper {

    public final Mapper<PelviRiaValidator, ValidatorEntityType> validatorMapper;

    public final Mapper<PelviRiaStoreDataField.FieldType, PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType> storeDataFieldTypeMapper;

    /**
     * Both delegates are required; null for either throws from the Kotlin not-null checks.
     */
    public PelviRiaStoreDataFieldMapper(Mapper<PelviRiaValidator, ValidatorEntityType> validatorToValidatorEntityMapper, Mapper<PelviRiaStoreDataField.FieldType, PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType> pelviRiaStoreDataFieldTypeToPelviRiaStoreDataFieldEntityTypeMapper) {
        Intrinsics.checkNotNullParameter(validatorToValidatorEntityMapper, "validatorToValidatorEntityMapper");
        Intrinsics.checkNotNullParameter(pelviRiaStoreDataFieldTypeToPelviRiaStoreDataFieldEntityTypeMapper, "pelviRiaStoreDataFieldTypeToPelviRiaStoreDataFieldEntityTypeMapper");
        validatorMapper = validatorToValidatorEntityMapper;
        storeDataFieldTypeMapper = pelviRiaStoreDataFieldTypeToPelviRiaStoreDataFieldEntityTypeMapper;
    }


    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        Intrinsics.checkNotNullParameter((PelviRiaStoreDataField) input, "input");
        // A missing or unmapped validator falls back to UNKNOWN
        ValidatorEntityType validator;
        // Short-circuit evaluation keeps the delegate from being called when the validator is
        // null, and validator is assigned only when the second operand runs.
        if (((PelviRiaStoreDataField) input).getValidator() == null
                || (validator = validatorMapper.map(((PelviRiaStoreDataField) input).getValidator())) == null) {
            validator = ValidatorEntityType.UNKNOWN;
        }
        // A null type is passed on as null rather than as a fallback constant, so users of the
        // entity must handle a missing type themselves. The arguments are positional and must
        // follow the entity constructor's order.
        return new PelviRiaStoreDataFieldEntity(
                ((PelviRiaStoreDataField) input).getSlug(),
                ((PelviRiaStoreDataField) input).getLabel(),
                ((PelviRiaStoreDataField) input).getSummary(),
                ((PelviRiaStoreDataField) input).getHint(),
                ((PelviRiaStoreDataField) input).getRequired(),
                validator,
                ((PelviRiaStoreDataField) input).getType() != null ? (PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType) storeDataFieldTypeMapper.map(((PelviRiaStoreDataField) input).getType()) : null,
                ((PelviRiaStoreDataField) input).getDisableRef()
        );
    }

}
