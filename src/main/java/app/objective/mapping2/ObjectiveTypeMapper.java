/*
 * Translates thirteen Objective.Type constants one-to-one into the ObjectiveEntity.ObjectiveType
 * constants of the same name, and throws for anything else. Null is rejected up front by the
 * Kotlin not-null check. ObjectiveMapper only calls its type delegate for a non-null type, and
 * uses UNKNOWN otherwise.
 */
package app.objective.mapping2;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.objective.data.dto.Objective;

import java.util.List;

import app.mapping.Mapper;
import app.objective.model2.ObjectiveEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveTypeMapper implements Mapper {

    public ObjectiveTypeMapper() {
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        // The cast runs before this check, so a non-Type argument fails with ClassCastException
        // rather than here.
        Intrinsics.checkNotNullParameter((Objective.Type) input, "input");
        ObjectiveEntity.ObjectiveType result;
        // Each case maps by name, so a new DTO constant needs both a matching entity constant and
        // a case here. This mapper never produces UNKNOWN.
        switch ((Objective.Type) input) {
            case ANAGRAM:
                result = ObjectiveEntity.ObjectiveType.ANAGRAM;
                break;
            case BURN_COUPON:
                result = ObjectiveEntity.ObjectiveType.BURN_COUPON;
                break;
            case CHECK_IN:
                result = ObjectiveEntity.ObjectiveType.CHECK_IN;
                break;
            case INVITE_FRIEND:
                result = ObjectiveEntity.ObjectiveType.INVITE_FRIEND;
                break;
            case POINT_THRESHOLD:
                result = ObjectiveEntity.ObjectiveType.POINT_THRESHOLD;
                break;
            case SCAN_RECEIPT:
                result = ObjectiveEntity.ObjectiveType.SCAN_RECEIPT;
                break;
            case SURVEY:
                result = ObjectiveEntity.ObjectiveType.SURVEY;
                break;
            case VALIDATE_EMAIL:
                result = ObjectiveEntity.ObjectiveType.VALIDATE_EMAIL;
                break;
            case INFO:
                result = ObjectiveEntity.ObjectiveType.INFO;
                break;
            case PROMOCODE:
                result = ObjectiveEntity.ObjectiveType.PROMOCODE;
                break;
            case STORE_DATA:
                result = ObjectiveEntity.ObjectiveType.STORE_DATA;
                break;
            case UPLOAD_DOCUMENT:
                result = ObjectiveEntity.ObjectiveType.UPLOAD_DOCUMENT;
                break;
            case STORE_ADDRESS:
                result = ObjectiveEntity.ObjectiveType.STORE_ADDRESS;
                break;
            // Unlisted constants throw NoWhenBranchMatchedException rather than returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

}
