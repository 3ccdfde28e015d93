/*
 * Converts StorageStatusModel to StorageStatus2 name for name (LOCAL, DOWNLOADING, REMOTE);
 * StorageStatusToModelMapper goes the other way.
 */
package app.mapping2;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.buro.model.StorageStatusModel;

import java.util.List;

import app.documents2.StorageStatus2;
import app.mapping.Mapper;

public final class ModelToStorageStatusMapper implements Mapper<StorageStatusModel, StorageStatus2> {

  @NonNull
  @Override
  public StorageStatus2 map(@NonNull StorageStatusModel input) {
    switch (input) {
      case LOCAL:
        return StorageStatus2.LOCAL;
      case DOWNLOADING:
        return StorageStatus2.DOWNLOADING;
      case REMOTE:
        return StorageStatus2.REMOTE;
    }
    // A StorageStatusModel value without a case throws here, so adding a status needs a matching
    // branch above.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public List mapAll(List list) {
    return Mapper.MapperHelper.mapList(this, list);
  }
}
