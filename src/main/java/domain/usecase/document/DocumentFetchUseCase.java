/*
 * Keeps a document repository and defines WrapperParams, a holder for one non-null DocumentEntity
 * whose equality, hash code and text all come from that entity.
 */
package domain.usecase.document;

import app.documents2.DocumentEntity;
import kotlin.jvm.internal.Intrinsics;
import domain.DocumentRepository;
import repository.DefaultDocumentRepository;

public final class DocumentFetchUseCase {

    public final DocumentRepository documentRepository;

    /**
     * Accepts the default implementation but stores it under the repository interface.
     */
    public DocumentFetchUseCase(DefaultDocumentRepository documentRepository) {
        this.documentRepository = documentRepository;
    }

    public static final class WrapperParams {

        public final DocumentEntity documentEntity;

        public WrapperParams(DocumentEntity documentEntity) {
            // A null entity is rejected here, which lets hashCode use the entity without a check.
            Intrinsics.checkNotNullParameter(documentEntity, "documentEntity");
            this.documentEntity = documentEntity;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object instanceof WrapperParams) {
                WrapperParams params = (WrapperParams) object;
                // Two params are equal exactly when their entities are equal, so they work as
                // keys.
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
            // Prints as Params, not as WrapperParams.
            return "Params(documentEntity=" + documentEntity + ")";
        }

    }
}
