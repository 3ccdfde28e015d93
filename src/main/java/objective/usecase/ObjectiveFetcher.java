/*
 * Holds the remote source for objectives and defines UuidParams, a value object wrapping the
 * single uuid that identifies an objective. The constructor rejects a null uuid, and equals,
 * hashCode and toString all derive from that one field.
 */
package objective.usecase;

import notifications.data.NotificationsRemoteSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case for an objective identified by its uuid.
 *
 */
public final class ObjectiveFetcher {

    public final NotificationsRemoteSource objectiveRepository;

    public ObjectiveFetcher(NotificationsRemoteSource objectiveRepository) {
        this.objectiveRepository = objectiveRepository;
    }

    public static final class UuidParams {

        public final String uuid;

        public UuidParams(final String uuid) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.uuid = uuid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UuidParams)) return false;

            UuidParams that = (UuidParams) obj;
            if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // With one field the hash is just the uuid hash, so params for the same uuid act as
            // the same map key.
            return uuid.hashCode();
        }

        @Override
        public String toString() {
            return "Params(uuid=" + uuid + ")";
        }
    }
}
