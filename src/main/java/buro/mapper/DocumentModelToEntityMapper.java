/*
 * Converts a UI DocumentModel back into a DocumentEntity for storage. The identifier, name, URI
 * and dates pass through unchanged, while the mime type, storage status and validity go through
 * injected mappers. The action list collapses into five booleans, and each one is true when at
 * least one action of its type is present. Because of this, duplicates and the order of actions
 * have no effect on the result.
 */
package buro.mapper;

import app.documents2.DocumentEntity;
import app.documents2.DocumentStatus;
import app.documents2.MimeType2;
import app.documents2.StorageStatus2;

import io.dorvodex.core.ui.buro.model.DocumentAction;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.core.ui.buro.model.MimeTypeModel;
import io.dorvodex.core.ui.buro.model.StorageStatusModel;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.document.list.DocumentValidity;

public final class DocumentModelToEntityMapper implements Mapper {
    public final Mapper<MimeTypeModel, MimeType2> mimeTypeMapper;
    public final Mapper<StorageStatusModel, StorageStatus2> storageStatusMapper;
    /**
     * Given as the concrete StatusModelToEntityMapper, which throws for any validity past its
     * third constant.
     */
    public final Mapper<DocumentValidity, DocumentStatus> statusMapper;

    public DocumentModelToEntityMapper(Mapper mapper, Mapper mapper2, StatusModelToEntityMapper statusModelToEntityMapper) {
        Intrinsics.checkNotNullParameter(mapper, "mimeTypeModelToMimeTypeEntityMapper");
        Intrinsics.checkNotNullParameter(mapper2, "storageStatusModelToStorageStatusEntityMapper");
        this.mimeTypeMapper = mapper;
        this.storageStatusMapper = mapper2;
        this.statusMapper = statusModelToEntityMapper;
    }

    /**
     * Delegates list mapping to the helper on the Mapper interface, passing this instance.
     */
    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

    @Override
    public final Object map(Object o) {
        DocumentModel documentModel = (DocumentModel) o;
        // All five flags start false, so an empty action list, or one that lacks a given type,
        // leaves that flag false.
        boolean signable = false;
        boolean sharable = false;
        boolean manageable = false;
        boolean deletable = false;
        boolean renamable = false;
        Intrinsics.checkNotNullParameter(documentModel, "input");
        String identifier = documentModel.getIdentifier();
        String name = documentModel.getName();
        String fileUri = documentModel.getFileUri();
        MimeType2 map = this.mimeTypeMapper.map(documentModel.getMimeType());
        Date createdAt = documentModel.getCreatedAt();
        Date modifiedAt = documentModel.getModifiedAt();
        LocalDate expirationDate = documentModel.getExpirationDate();
        StorageStatus2 map2 = this.storageStatusMapper.map(documentModel.getStorageStatus());
        // Each flag is found by its own pass over getActions(), stopping at the first match, so a
        // list can be walked up to five times. For example, [Share, Delete] gives sharable and
        // deletable true and the other three false.
        List<DocumentAction> actions = documentModel.getActions();
        // An empty list skips the scan; the assignment only repeats the initial false.
        if ((actions instanceof Collection) && actions.isEmpty()) {
            signable = false;
        } else {
            Iterator<DocumentAction> iterator = actions.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // Any signature source sets signable, so the source is lost: mapping back to a
                    // model yields all three sources again.
                    if (iterator.next() instanceof DocumentAction.Signature) {
                        signable = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        List<DocumentAction> actions2 = documentModel.getActions();
        if ((actions2 instanceof Collection) && actions2.isEmpty()) {
            sharable = false;
        } else {
            Iterator<DocumentAction> iterator = actions2.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // Share is tested by type, so any Share instance counts, not only the shared
                    // INSTANCE.
                    if (iterator.next() instanceof DocumentAction.Share) {
                        sharable = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        List<DocumentAction> actions3 = documentModel.getActions();
        if ((actions3 instanceof Collection) && actions3.isEmpty()) {
            manageable = false;
        } else {
            Iterator<DocumentAction> iterator = actions3.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // The first Manage found sets manageable and ends the scan, so later
                    // duplicates are never read.
                    if (iterator.next() instanceof DocumentAction.Manage) {
                        manageable = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        List<DocumentAction> actions4 = documentModel.getActions();
        if ((actions4 instanceof Collection) && actions4.isEmpty()) {
            deletable = false;
        } else {
            Iterator<DocumentAction> iterator = actions4.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // Finding Delete sets only deletable; it does not clear any flag set earlier.
                    if (iterator.next() instanceof DocumentAction.Delete) {
                        deletable = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        List<DocumentAction> actions5 = documentModel.getActions();
        if ((actions5 instanceof Collection) && actions5.isEmpty()) {
            renamable = false;
        } else {
            Iterator<DocumentAction> iterator = actions5.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // Rename is the last scan; once it ends, all five flags are settled.
                    if (iterator.next() instanceof DocumentAction.Rename) {
                        renamable = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The entity constructor takes the flags in the order signable, sharable, manageable,
        // renamable, deletable, which differs from the scan order above. Keep the positions in
        // step when adding a flag.
        DocumentValidity status = documentModel.getStatus();
        // A null validity stays null instead of reaching the mapper, whose input check would
        // reject it.
        DocumentStatus map3 = status != null ? this.statusMapper.map(status) : null;
        // 1024 is the default-argument mask for the parameter left out here
        return new DocumentEntity(identifier, name, fileUri, map, createdAt, modifiedAt, expirationDate, map2, map3, signable, sharable, manageable, renamable, deletable, 1024);
    }
}
