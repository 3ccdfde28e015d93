/*
 * Holds the place repository given at construction and defines Params, a value object whose
 * toString, hashCode and equals all depend only on the addressId string.
 */
package app.address;

import app.repository.PlaceRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AddressViewModel {

    public final PlaceRepository placeRepository;

    public AddressViewModel(
            PlaceRepository placeRepository
    ) {
        // A null repository fails here, at construction, instead of later on first use.
        Intrinsics.checkNotNullParameter(placeRepository, "placeRepository");

        this.placeRepository = placeRepository;
    }

    public static final class Params {

        public final String addressId;

        public Params(String addressId) {
            // Rejects a null id up front, so hashCode and equals can use addressId without null
            // checks.
            Intrinsics.checkNotNullParameter(addressId, "addressId");

            this.addressId = addressId;
        }

        @Override
        public final String toString() {
            return "Params(addressId=" + addressId + ")";
        }

        @Override
        public final int hashCode() {
            return addressId.hashCode();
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

            // Two Params are equal exactly when their id strings match, which agrees with hashCode
            // using the same string.
            if (Intrinsics.areEqual(addressId, params.addressId)) {
                return true;
            }
            return false;
        }
    }

}
