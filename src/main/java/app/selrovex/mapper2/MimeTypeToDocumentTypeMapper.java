/*
 * Translates the DTO MimeType into the app's MimeType2, one constant per supported format, for
 * StoredDocumentMapper and UploadedFileMapper.
 */
package app.selrovex.mapper2;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.data.dto.buro.MimeType;

import java.util.List;

import app.documents2.MimeType2;
import app.mapping.Mapper;

public final class MimeTypeToDocumentTypeMapper implements Mapper {

  @Override
  public final Object map(Object o) {
    MimeType input = (MimeType) o;
    switch (input) {
      case IMAGE_JPG:
        return MimeType2.IMAGE_JPG;
      case IMAGE_PNG:
        return MimeType2.IMAGE_PNG;
      case APPLICATION_PDF:
        return MimeType2.APPLICATION_PDF;
      default:
        // A constant without a case fails here instead of falling back to a default. A null input
        // throws earlier, at the switch.
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
