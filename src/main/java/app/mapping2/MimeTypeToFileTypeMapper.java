package app.mapping2;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.buro.model.MimeTypeModel;

import java.util.List;

import app.documents.FileType;
import app.mapping.Mapper;

/**
 * Reverse of FileTypeToMimeTypeMapper, and the two must change together for a round trip to hold.
 */
public final class MimeTypeToFileTypeMapper implements Mapper<MimeTypeModel, FileType> {

  @NonNull
  @Override
  public FileType map(@NonNull MimeTypeModel input) {
    switch (input) {
      case IMAGE_PNG:
        return FileType.IMAGE_PNG;
      case IMAGE_JPG:
        return FileType.IMAGE_JPG;
      case APPLICATION_PDF:
        return FileType.APPLICATION_PDF;
    }
    // Reached only for a MimeTypeModel value with no case above, so it fails loudly instead of
    // guessing.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public List mapList(List list) {
    return Mapper.DefaultImpls.mapList(this, list);
  }
}
