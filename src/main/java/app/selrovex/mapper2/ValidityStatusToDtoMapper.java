/*
 * Converts DocumentStatus back into the DTO ValidityState, the reverse of
 * ValidityStatusFromDtoMapper. BuroDocumentToDtoMapper skips the call when the status is null.
 */
package app.selrovex.mapper2;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.documents2.DocumentStatus;
import app.mapping.Mapper;
import app.validity.ValidityState;

public final class ValidityStatusToDtoMapper implements Mapper {
  @Override
  public final Object map(Object o) {
    DocumentStatus input = (DocumentStatus) o;
    switch (input) {
      case VALID:
        return ValidityState.VALID;
      case EXPIRED:
        return ValidityState.EXPIRED;
      case EXPIRING:
        return ValidityState.EXPIRING;
      // Reached only by a DocumentStatus constant without a case above.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
