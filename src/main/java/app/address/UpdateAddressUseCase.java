/*
 * Builds a StoreAddressEntity from an id and a location and passes it to the address repository as
 * a coroutine-style call that takes a Continuation. If the repository suspends, the suspension
 * marker is handed straight back so the caller resumes later; otherwise Unit is returned.
 */
package app.address;

import app.model.LocationEntity;

import app.repository.AddressRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import address3.StoreAddressEntity;

public final class UpdateAddressUseCase {

    public final AddressRepository addressRepository;


    public UpdateAddressUseCase(
            AddressRepository addressRepository
    ) {
        Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");

        this.addressRepository = addressRepository;
    }

    public final Object updateAddress(Params params, Continuation<? super Unit> continuation) throws Throwable {
        // Missing location fields become defaults: a location with address null, zipCode "1000",
        // latitude 12.5 and longitude null gives an entity with "", "1000", 12.5 and 0.0.
        final StoreAddressEntity entity = new StoreAddressEntity(
                params.uuid,
                params.location.address != null ? params.location.address : "",
                params.location.zipCode != null ? params.location.zipCode : "",
                params.location.latitude != null ? params.location.latitude : 0.0,
                params.location.longitude != null ? params.location.longitude : 0.0
        );

        final Object result = addressRepository.storeAddressObjective(entity, continuation);
        // Returning the marker unchanged lets the caller suspend too; any other result means the
        // store finished, and its value is discarded in favour of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    public static final class Params {

        public final String uuid;

        public final LocationEntity location;

        public Params(String uuid, LocationEntity location) {
            // Both values are required; the fields inside location may still be null and are
            // defaulted in updateAddress.
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(location, "location");

            this.uuid = uuid;
            this.location = location;
        }

        @Override
        public final String toString() {
            return "Params(uuid=" + uuid + ", location=" + location + ")";
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes the usual way: uuid's hash times 31 plus location's hash, so
            // objects that are equal under equals hash alike.
            int result = uuid.hashCode();
            result = result * 31 + location.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object paramObject) {
            if (this == paramObject) {
                return true;
            }
            if (!(paramObject instanceof Params)) {
                return false;
            }

            final Params params = (Params) paramObject;

            if (!Intrinsics.areEqual(uuid, params.uuid)) {
                return false;
            }
            // Fields are compared in the same order hashCode uses them, and a mismatch on either
            // one returns false.
            if (!Intrinsics.areEqual(location, params.location)) {
                return false;
            }
            return true;
        }
    }

}
