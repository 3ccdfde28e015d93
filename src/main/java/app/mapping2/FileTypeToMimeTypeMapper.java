package app.mapping2;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.buro.model.MimeTypeModel;

import java.util.List;

import app.documents2.MimeType2;
import app.mapping.Mapper;

/**
 * Each MimeType2 value maps to the MimeTypeModel constant of the same name, and
 * MimeTypeToFileTypeMapper is the reverse.
 */
public final class FileTypeToMimeTypeMapper implements Mapper<MimeType2, MimeTypeModel> {

  @NonNull
  @Override
  public MimeTypeModel map(@NonNull MimeType2 input) {
    switch (input) {
      case IMAGE_PNG:
        return MimeTypeModel.IMAGE_PNG;
      case IMAGE_JPG:
        return MimeTypeModel.IMAGE_JPG;
      case APPLICATION_PDF:
        return MimeTypeModel.APPLICATION_PDF;
    }
    // Reached only if MimeType2 gains a value with no case above, so a new type needs a branch
    // here.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public List mapAll(List list) {
    return Mapper.MapperHelper.mapList(this, list);
  }
}
