/*
 * Keeps a document repository and defines ProviderParams, a value holder for one DocumentEntity
 * that delegates equality, hashing and text to it.
 */
package domain.usecase.document;

import app.documents2.DocumentEntity;
import kotlin.jvm.internal.Intrinsics;
import domain.DocumentRepository;
import repository.DefaultDocumentRepository;

public final class DocumentShareUseCase {

    public final DocumentRepository documentRepository;

    /**
     * The parameter type is the default repository, but the field is typed as the interface.
     */
    public DocumentShareUseCase(DefaultDocumentRepository documentRepository) {
        this.documentRepository = documentRepository;
    }

    public static final class ProviderParams {

        public final DocumentEntity documentEntity;

        public ProviderParams(DocumentEntity entity) {
            // A null entity fails immediately, which guarantees that hashCode never sees null.
            Intrinsics.checkNotNullParameter(entity, "documentEntity");
            documentEntity = entity;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object instanceof ProviderParams) {
                ProviderParams params = (ProviderParams) object;
                // Params with equal entities are equal, which is consistent with hashCode.
                if (Intrinsics.areEqual(documentEntity, params.documentEntity)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return documentEntity.hashCode();
        }

        @Override
        public final String toString() {
            // Prints as Params, not as ProviderParams.
            return "Params(documentEntity=" + documentEntity + ")";
        }

    }
}
