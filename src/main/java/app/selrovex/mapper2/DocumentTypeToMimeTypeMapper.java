/*
 * Translates the app's MimeType2 into the DTO MimeType, matching constants by name. It is the
 * inverse of MimeTypeToDocumentTypeMapper.
 */
package app.selrovex.mapper2;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.data.dto.buro.MimeType;

import java.util.List;

import app.documents2.MimeType2;
import app.mapping.Mapper;

public final class DocumentTypeToMimeTypeMapper implements Mapper {
  @Override
  public final Object map(Object o) {
    MimeType2 input = (MimeType2) o;
    switch (input) {
      case IMAGE_JPG:
        return MimeType.IMAGE_JPG;
      case IMAGE_PNG:
        return MimeType.IMAGE_PNG;
      case APPLICATION_PDF:
        return MimeType.APPLICATION_PDF;
      default:
        // Reached only by a MimeType2 constant outside the three cases above. A null input throws
        // NullPointerException at the switch instead.
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
