/*
 * Maps the DTO StorageStatus (local, remote or downloading) onto the app's StorageStatus2.
 * StoredDocumentMapper uses it for each stored document.
 */
package app.selrovex.mapper2;

import data.buro.android.dto.buro.StorageStatus;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.documents2.StorageStatus2;
import app.mapping.Mapper;

public final class StorageStatusMapper implements Mapper {
  @Override
  public final Object map(Object o) {
    StorageStatus input = (StorageStatus) o;
    switch (input) {
      case LOCAL:
        return StorageStatus2.LOCAL;
      case REMOTE:
        return StorageStatus2.REMOTE;
      case DOWNLOADING:
        return StorageStatus2.DOWNLOADING;
      default:
        // Only an unlisted StorageStatus constant reaches this line. A null input throws at the
        // switch instead.
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
