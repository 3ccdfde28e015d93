/*
 * Converts StorageStatus2 to StorageStatusModel name for name (LOCAL, REMOTE, DOWNLOADING), the
 * reverse of ModelToStorageStatusMapper.
 */
package app.mapping2;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.buro.model.StorageStatusModel;

import java.util.List;

import app.documents2.StorageStatus2;
import app.mapping.Mapper;

public final class StorageStatusToModelMapper implements Mapper<StorageStatus2, StorageStatusModel> {

  @NonNull
  @Override
  public StorageStatusModel map(@NonNull StorageStatus2 input) {
    // Unlike the reverse mapper, the throw sits in a default branch inside the switch, but the
    // outcome for an unmatched value is the same.
    switch (input) {
      case LOCAL:
        return StorageStatusModel.LOCAL;
      case REMOTE:
        return StorageStatusModel.REMOTE;
      case DOWNLOADING:
        return StorageStatusModel.DOWNLOADING;
      // Any StorageStatus2 value added without a case lands here and throws.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public List mapAll(List list) {
    return Mapper.MapperHelper.mapList(this, list);
  }
}
