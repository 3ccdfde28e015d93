/*
 * Builds a DocumentEntity from a StoredBuroDocument. Each field is read through its getter. Mime
 * type, storage status and validity status pass through the three injected enum mappers. Names,
 * file URI, dates and permission flags are copied unchanged. Unlike BuroDocumentToDtoMapper, the
 * result keeps the file URI and storage status.
 */
package app.selrovex.mapper2;

import data.buro.android.dto.buro.StorageStatus;
import data.buro.android.dto.buro.StoredBuroDocument;

import io.dorvodex.core.data.dto.buro.MimeType;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import app.documents2.DocumentEntity;
import app.documents2.DocumentStatus;
import app.documents2.MimeType2;
import app.documents2.StorageStatus2;
import app.mapping.Mapper;
import app.validity.ValidityState;

public final class StoredDocumentMapper implements Mapper {
  public final Mapper<MimeType, MimeType2> mimeTypeMapper;
  public final Mapper<StorageStatus, StorageStatus2> storageStatusMapper;
  public final Mapper<ValidityState, DocumentStatus> statusMapper;

  @Override
  public final Object map(Object o) {
    StoredBuroDocument input = (StoredBuroDocument) o;
    String identifier = input.getIdentifier();
    String name = input.getName();
    String fileUri = input.getFileUri();
    // Mime type and storage status are mapped without a null check, unlike status, so a null from
    // either getter throws inside its mapper's switch.
    MimeType2 mimeType = mimeTypeMapper.map(input.getMimeType());
    Date createdAt = input.getCreatedAt();
    Date modifiedAt = input.getModifiedAt();
    LocalDate expirationDate = input.getExpirationDate();
    StorageStatus2 storageStatus = storageStatusMapper.map(input.getStorageStatus());
    ValidityState status = input.getStatus();

    DocumentStatus state;
    // Validity state is optional. A document without one keeps a null status instead of being
    // passed to statusMapper, which would throw on null.
    if (status == null) {
      state = null;
    } else {
      state = statusMapper.map(status);
    }

    boolean signable = input.getSignable();
    boolean signed = input.getSigned();
    boolean sharable = input.getSharable();
    boolean manageable = input.getManageable();
    boolean renamable = input.getRenamable();
    boolean deletable = input.getDeletable();

    // Argument order follows the DocumentEntity constructor: fileUri is third, and storageStatus
    // sits between expirationDate and the status. The two Dates and the six booleans share types,
    // so swapping any of them compiles but silently corrupts the entity.
    return new DocumentEntity(
        identifier,
        name,
        fileUri,
        mimeType,
        createdAt,
        modifiedAt,
        expirationDate,
        storageStatus,
        state,
        signable,
        signed,
        sharable,
        manageable,
        renamable,
        deletable
    );
  }

  /**
   * Takes the concrete mapper classes, which fixes exactly which enum conversions this class uses.
   */
  public StoredDocumentMapper(MimeTypeToDocumentTypeMapper mimeTypeMapper, StorageStatusMapper storageStatusMapper, ValidityStatusFromDtoMapper statusMapper) {
    this.mimeTypeMapper = mimeTypeMapper;
    this.storageStatusMapper = storageStatusMapper;
    this.statusMapper = statusMapper;
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
