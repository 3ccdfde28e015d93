/*
 * Holds the remote source used for an objective's data and defines DataParams, a value object
 * pairing an objective uuid with its list of store data fields. DataParams rejects null arguments
 * at construction and compares, hashes and prints by both fields, so params with the same uuid and
 * equal data lists are equal.
 */
package objective.usecase;

import java.util.List;

import notifications.data.NotificationsRemoteSource;
import store.field.StoreDataField2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case for the data of an objective identified by its uuid.
 *
 */
public final class ObjectiveDataUpdater {

    public final NotificationsRemoteSource objectiveRepository;

    public ObjectiveDataUpdater(NotificationsRemoteSource objectiveRepository) {
        this.objectiveRepository = objectiveRepository;
    }

    public static final class DataParams {
        public final String uuid;
        public final List<StoreDataField2> data;

        public DataParams(final String uuid, final List<StoreDataField2> data) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(data, "data");
            this.uuid = uuid;
            this.data = data;
        }

        /**
         * Equality is field by field, and the data lists compare by List.equals, so lists with the
         * same elements in the same order match.
         */
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ObjectiveDataUpdater.DataParams)) return false;

            ObjectiveDataUpdater.DataParams that = (ObjectiveDataUpdater.DataParams) obj;
            if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
            if (!Intrinsics.areEqual(this.data, that.data)) return false;
            return true;
        }

        public int hashCode() {
            int result = uuid.hashCode();
            result = 31 * result + data.hashCode();
            return result;
        }

        /**
         * The printed label is Params, not DataParams.
         */
        public String toString() {
            return "Params(uuid=" + uuid + ", data=" + data + ")";
        }
    }
}
