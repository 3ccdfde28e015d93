package app.mapping2;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.buro.model.StorageStatusModel;

import java.util.List;

import app.documents.StorageStatus;
import app.mapping.Mapper;

/**
 * Reverse of StorageStatusToModelMapper, so adding a state means updating both mappers.
 */
public final class ModelToStorageStatusMapper implements Mapper<StorageStatusModel, StorageStatus> {

  @NonNull
  @Override
  public StorageStatus map(@NonNull StorageStatusModel input) {
    switch (input) {
      case LOCAL:
        return StorageStatus.LOCAL;
      case DOWNLOADING:
        return StorageStatus.DOWNLOADING;
      case REMOTE:
        return StorageStatus.REMOTE;
    }
    // Reached only for a StorageStatusModel value with no case above.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public List mapList(List list) {
    return Mapper.DefaultImpls.mapList(this, list);
  }
}
