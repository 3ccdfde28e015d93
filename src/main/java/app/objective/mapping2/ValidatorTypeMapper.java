/*
 * Translates the FISCAL_CODE and IBAN values of PelviRiaValidator to the ValidatorEntityType
 * constants of the same name.
 */
package app.objective.mapping2;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.mapping.Mapper;
import app.objective.entity.ValidatorEntityType;
import pelviria.PelviRiaValidator;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatorTypeMapper implements Mapper {

    public ValidatorTypeMapper() {
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        // Null never reaches the switch: this check throws first, and the field mapper substitutes
        // UNKNOWN itself when a validator is missing.
        Intrinsics.checkNotNullParameter((PelviRiaValidator) input, "input");
        ValidatorEntityType result;
        switch ((PelviRiaValidator) input) {
            case FISCAL_CODE:
                result = ValidatorEntityType.FISCAL_CODE;
                break;
            case IBAN:
                result = ValidatorEntityType.IBAN;
                break;
            // Other constants throw NoWhenBranchMatchedException instead of returning UNKNOWN.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

}
