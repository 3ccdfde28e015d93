/*
 * Turns an UploadedFile into a SaveContentFileEntity that holds the file URI as text and the
 * app-side mime type.
 */
package app.selrovex.mapper2;

import io.dorvodex.core.data.dto.buro.MimeType;

import java.util.List;

import app.documents2.MimeType2;
import app.documents2.SaveContentFileEntity;
import app.mapping.Mapper;
import upload.UploadedFile;

public final class UploadedFileMapper implements Mapper {
  public final Mapper<MimeType, MimeType2> mimeTypeMapper;

  @Override
  public final Object map(Object o) {
    UploadedFile input = (UploadedFile) o;
    // The entity stores the URI only as a string. A null fileUri throws NullPointerException here,
    // before any mapping is done.
    String fileUri = input.fileUri.toString();
    MimeType2 mimeType = mimeTypeMapper.map(input.mimeType);

    return new SaveContentFileEntity(fileUri, mimeType);
  }

  public UploadedFileMapper(MimeTypeToDocumentTypeMapper mimeTypeMapper) {
    this.mimeTypeMapper = mimeTypeMapper;
  }

  @Override
  public final List mapAll(List input) {
    return Mapper.MapperHelper
        .mapList(this, input);
  }
}
