/*
 * Converts a DocumentEntity into the BuroDocument DTO. Names, dates and permission flags are
 * copied directly, and the mime type and validity status go through the two injected enum mappers.
 * mapAll applies the same conversion to each list element through the shared helper.
 */
package app.selrovex.mapper2;

import io.dorvodex.core.data.dto.buro.MimeType;
import io.dorvodex.core.data.dto.buro.documents.BuroDocument;

import java.util.List;

import app.documents2.DocumentEntity;
import app.documents2.DocumentStatus;
import app.documents2.MimeType2;
import app.mapping.Mapper;
import app.validity.ValidityState;

public final class BuroDocumentToDtoMapper implements Mapper {
  public final Mapper<MimeType2, MimeType> mimeTypeMapper;
  public final Mapper<DocumentStatus, ValidityState> statusMapper;

  @Override
  public final Object map(Object o) {
    DocumentEntity input = (DocumentEntity) o;
    // Argument order must match the BuroDocument constructor. The entity's file URI and storage
    // status are not passed on. A null status stays null instead of reaching statusMapper, whose
    // switch would throw on null.
    return new BuroDocument(
        input.identifier,
        input.name,
        mimeTypeMapper.map(input.mimeType),
        input.createdAt,
        input.modifiedAt,
        input.expirationDate,
        input.signable,
        input.signed,
        input.sharable,
        input.manageable,
        input.renamable,
        input.deletable,
        input.status == null ? null : statusMapper.map(input.status)
    );

  }

  public BuroDocumentToDtoMapper(DocumentTypeToMimeTypeMapper mimeTypeMapper, ValidityStatusToDtoMapper statusMapper) {
    this.mimeTypeMapper = mimeTypeMapper;
    this.statusMapper = statusMapper;
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
