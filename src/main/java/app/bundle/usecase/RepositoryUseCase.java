/*
 * Holds a non-null BundleRepository in a public final field and defines UuidParams, a value holder
 * for one uuid string. Equality, hashing and string form of UuidParams all depend only on that
 * uuid.
 */
package app.bundle.usecase;

import kotlin.jvm.internal.Intrinsics;

import repository.BundleRepository;

public final class RepositoryUseCase {
    public final BundleRepository repository;

    public RepositoryUseCase(BundleRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Two instances with equal uuid strings are equal and hash alike, so they behave as one key in
     * maps and sets.
     */
    public static final class UuidParams {
        public final String uuid;

        @Override
        public final boolean equals(Object obj) {
            // An identical reference returns true at once; otherwise only another UuidParams with
            // a matching uuid counts as equal.
            if (this != obj) {
                return (obj instanceof UuidParams) && Intrinsics.areEqual(this.uuid, ((UuidParams) obj).uuid);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // uuid is checked non-null in the constructor, so this call cannot meet a null.
            return this.uuid.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(uuid=" + this.uuid + ")";
        }

        public UuidParams(String uuid) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.uuid = uuid;
        }
    }
}
