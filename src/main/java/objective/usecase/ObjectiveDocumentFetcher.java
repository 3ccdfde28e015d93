/*
 * Holds the remote source for objective documents and defines DocumentParams, a value object
 * naming a document by its id together with the objective uuid. Both fields are checked for null
 * on construction, which lets hashCode call hashCode on them without null checks.
 */
package objective.usecase;

import notifications.data.NotificationsRemoteSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case for a document of an objective.
 *
 */
public final class ObjectiveDocumentFetcher {

    public final NotificationsRemoteSource objectiveRepository;

    public ObjectiveDocumentFetcher(NotificationsRemoteSource objectiveRepository) {
        this.objectiveRepository = objectiveRepository;
    }

    public static final class DocumentParams {

        public final String documentId;
        public final String uuid;

        public DocumentParams(final String documentId, final String uuid) {
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.documentId = documentId;
            this.uuid = uuid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof DocumentParams)) return false;

            DocumentParams that = (DocumentParams) obj;
            if (!Intrinsics.areEqual(this.documentId, that.documentId)) return false;
            if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes as 31 times the documentId hash plus the uuid hash,
            // using the same fields that equals compares, so equal params always hash alike.
            int result = documentId.hashCode();
            result = 31 * result + uuid.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The output is labelled Params, for example Params(documentId=a, uuid=b).
            return "Params(documentId=" + documentId + ", uuid=" + uuid + ")";
        }
    }
}
