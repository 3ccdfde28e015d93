/*
 * Converts the UI MimeTypeModel to the app's MimeType2 by matching constant names, doing the
 * reverse of FileTypeToMimeTypeMapper.
 */
package app.mapping2;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.buro.model.MimeTypeModel;

import java.util.List;

import app.documents2.MimeType2;
import app.mapping.Mapper;

public final class MimeTypeToFileTypeMapper implements Mapper<MimeTypeModel, MimeType2> {

  @NonNull
  @Override
  public MimeType2 map(@NonNull MimeTypeModel input) {
    switch (input) {
      case IMAGE_PNG:
        return MimeType2.IMAGE_PNG;
      case IMAGE_JPG:
        return MimeType2.IMAGE_JPG;
      case APPLICATION_PDF:
        return MimeType2.APPLICATION_PDF;
    }
    // Reached only if MimeTypeModel has a value with no case above; that value throws instead of
    // returning null.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public List mapAll(List list) {
    return Mapper.MapperHelper.mapList(this, list);
  }
}
