/*
 * Translates the TEXT and CHECKBOX values of PelviRiaStoreDataField.FieldType into the entity type
 * constants of the same name, and throws for any other constant.
 */
package app.objective.mapping2;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.mapping.Mapper;
import app.objective.entity.PelviRiaStoreDataFieldEntity;
import pelviria.PelviRiaStoreDataField;
import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaStoreDataFieldTypeMapper implements Mapper {

    public PelviRiaStoreDataFieldTypeMapper() {
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        // Null input throws here; the field mapper avoids this by calling its type delegate only
        // with a non-null type.
        Intrinsics.checkNotNullParameter((PelviRiaStoreDataField.FieldType) input, "input");
        PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType result;
        switch ((PelviRiaStoreDataField.FieldType) input) {
            case TEXT:
                result = PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType.TEXT;
                break;
            case CHECKBOX:
                result = PelviRiaStoreDataFieldEntity.PelviRiaStoreDataFieldEntityType.CHECKBOX;
                break;
            // A FieldType constant other than TEXT or CHECKBOX throws
            // NoWhenBranchMatchedException, which propagates out of the field mapping instead of
            // yielding null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }


}
