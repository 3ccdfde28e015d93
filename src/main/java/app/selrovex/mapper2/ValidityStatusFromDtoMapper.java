/*
 * Converts the DTO ValidityState into the app's DocumentStatus. StoredDocumentMapper calls it only
 * for non-null states.
 */
package app.selrovex.mapper2;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.documents2.DocumentStatus;
import app.mapping.Mapper;
import app.validity.ValidityState;

public final class ValidityStatusFromDtoMapper implements Mapper {
  @Override
  public final Object map(Object o) {
    ValidityState input = (ValidityState) o;
    DocumentStatus status;
    switch (input) {
      case VALID:
        status = DocumentStatus.VALID;
        break;
      case EXPIRED:
        status = DocumentStatus.EXPIRED;
        break;
      case EXPIRING:
        status = DocumentStatus.EXPIRING;
        break;
      // An unlisted constant throws instead of defaulting, so a new ValidityState constant needs
      // its own case here before it can be mapped.
      default:
        throw new NoWhenBranchMatchedException();
    }

    return status;
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
