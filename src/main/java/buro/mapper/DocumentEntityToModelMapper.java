/*
 * Converts a stored DocumentEntity into the DocumentModel that the UI uses. The identifier, name,
 * URI and dates pass through unchanged, and the mime type and storage status go through injected
 * mappers. Five boolean permission flags become a list of DocumentAction objects.
 * DocumentModelToEntityMapper in this package performs the reverse conversion.
 */
package buro.mapper;

import kotlin.collections.CollectionsKt;

import app.documents2.DocumentEntity;
import app.documents2.DocumentStatus;
import app.documents2.MimeType2;
import app.documents2.StorageStatus2;

import io.dorvodex.core.ui.buro.model.DocumentAction;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.core.ui.buro.model.MimeTypeModel;
import io.dorvodex.core.ui.buro.model.StorageStatusModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.document.list.DocumentValidity;

import util.ArrayHelper;

public final class DocumentEntityToModelMapper implements Mapper {
    public final Mapper<MimeType2, MimeTypeModel> mimeTypeMapper;
    public final Mapper<StorageStatus2, StorageStatusModel> storageStatusMapper;
    /**
     * Given as the concrete StatusEntityToModelMapper, which throws for any status past the third
     * constant.
     */
    public final Mapper<DocumentStatus, DocumentValidity> statusMapper;

    public DocumentEntityToModelMapper(Mapper mapper, Mapper mapper2, StatusEntityToModelMapper statusEntityToModelMapper) {
        Intrinsics.checkNotNullParameter(mapper, "mimeTypeEntityToMimeTypeModelMapper");
        Intrinsics.checkNotNullParameter(mapper2, "storageStatusEntityToStorageStatusModelMapper");
        this.mimeTypeMapper = mapper;
        this.storageStatusMapper = mapper2;
        this.statusMapper = statusEntityToModelMapper;
    }

    /**
     * Delegates list mapping to the helper on the Mapper interface, passing this mapper as the
     * element mapper.
     */
    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

    @Override
    public final Object map(Object o) {
        DocumentEntity documentEntity = (DocumentEntity) o;
        Intrinsics.checkNotNullParameter(documentEntity, "input");
        String identifier = documentEntity.identifier;
        String name = documentEntity.name;
        String fileUri = documentEntity.fileUri;
        MimeTypeModel map = this.mimeTypeMapper.map(documentEntity.mimeType);
        StorageStatusModel map2 = this.storageStatusMapper.map(documentEntity.storageStatus);
        Date createdAt = documentEntity.createdAt;
        Date modifiedAt = documentEntity.modifiedAt;
        LocalDate expirationDate = documentEntity.expirationDate;
        // Actions are appended in a fixed order: signatures, then Manage, Share, Rename and
        // Delete. For example, an entity with signable and deletable set gives [Scan, Gallery,
        // Insert, Delete], and an entity with no flags set gives an empty list.
        ArrayList arrayList = new ArrayList<>();
        if (documentEntity.signable) {
            // One signable flag allows all three signature sources, scan, gallery and insert.
            arrayList.addAll(ArrayHelper.listOf(new DocumentAction.Signature[]{DocumentAction.Signature.Scan.instance,
                    DocumentAction.Signature.Gallery.instance, DocumentAction.Signature.Insert.instance}));
        }
        if (documentEntity.manageable) {
            arrayList.add(DocumentAction.Manage.INSTANCE);
        }
        if (documentEntity.sharable) {
            arrayList.add(DocumentAction.Share.INSTANCE);
        }
        if (documentEntity.renamable) {
            arrayList.add(DocumentAction.Rename.INSTANCE);
        }
        if (documentEntity.deletable) {
            arrayList.add(DocumentAction.Delete.INSTANCE);
        }
        // The result is copied out of the working ArrayList, so later changes to that list cannot
        // reach the model.
        List actions = CollectionsKt.toList(arrayList);
        DocumentStatus status = documentEntity.status;
        // A null entity status stays null; any other status goes through the status mapper.
        return new DocumentModel(identifier, name, fileUri, map, createdAt, modifiedAt, expirationDate, map2, actions, status != null ? this.statusMapper.map(status) : null);
    }
}
