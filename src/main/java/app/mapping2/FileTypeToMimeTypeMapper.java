package app.mapping2;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.buro.model.MimeTypeModel;

import java.util.List;

import app.documents.FileType;
import app.mapping.Mapper;

/**
 * Each FileType value maps to the MimeTypeModel constant of the same name, and
 * MimeTypeToFileTypeMapper is the reverse.
 */
public final class FileTypeToMimeTypeMapper implements Mapper<FileType, MimeTypeModel> {

  @NonNull
  @Override
  public MimeTypeModel map(@NonNull FileType input) {
    switch (input) {
      case IMAGE_PNG:
        return MimeTypeModel.IMAGE_PNG;
      case IMAGE_JPG:
        return MimeTypeModel.IMAGE_JPG;
      case APPLICATION_PDF:
        return MimeTypeModel.APPLICATION_PDF;
    }
    // Reached only if FileType gains a value with no case above, so a new type needs a branch
    // here.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public List mapList(List list) {
    return Mapper.DefaultImpls.mapList(this, list);
  }
}
