/*
 * Translates ValidatorEntityType into FieldValidator by ordinal: 0 gives FISCAL_CODE, 1 gives IBAN
 * and 2 gives UNKNOWN.
 */
package app.objective.mapper;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.objective.entity.ValidatorEntityType;
import app.objective.store.FieldValidator;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatorTypeMapper implements Mapper<ValidatorEntityType, FieldValidator> {
    @Override
    public FieldValidator map(ValidatorEntityType input) {
         Intrinsics.checkNotNullParameter(input, "input");
        FieldValidator fieldValidator;
        // The result depends on the enum's declaration order, so reordering ValidatorEntityType
        // constants changes which validator each one gets.
        int ordinal = input.ordinal();
        if (ordinal == 0) {
            fieldValidator = FieldValidator.FISCAL_CODE;

        } else if (ordinal == 1) {
            fieldValidator = FieldValidator.IBAN;
        } else if (ordinal == 2) {
            fieldValidator = FieldValidator.UNKNOWN;
        } else {
            // Any fourth constant throws NoWhenBranchMatchedException rather than falling back to
            // UNKNOWN.
            throw new NoWhenBranchMatchedException();
        }
        return fieldValidator;
    }

    @Override
    public List<FieldValidator> mapAll(List<? extends ValidatorEntityType> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
