/*
 * Immutable value for a location with an address id, address text, zip code and optional
 * coordinates. Every field may be null. equals and hashCode treat null as a value of its own, so
 * two instances with all fields null are equal and both hash to 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocationEntity {

    public final String addressId;

    public final String address;

    public final String zipCode;

    /**
     * Boxed, so a missing coordinate is null rather than 0.0.
     */
    public final Double latitude;

    public final Double longitude;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationEntity)) {
            return false;
        }
        LocationEntity locationEntity = (LocationEntity) obj;
        if (!Intrinsics.areEqual(this.addressId, locationEntity.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, locationEntity.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, locationEntity.zipCode)) {
            return false;
        }
        // Coordinates compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.latitude, (Object) locationEntity.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, (Object) locationEntity.longitude)) {
            return false;
        }
        return true;
    }

    /**
     * Each field, or 0 when null, is folded in with factor 31. With only addressId "a" set, 97
     * becomes 3007, then 93217, 2889727 and 89581537, and the null longitude adds 0.
     */
    public final int hashCode() {
        String addressId = this.addressId;
        int i = 0;
        int hashCode = (addressId == null ? 0 : addressId.hashCode()) * 31;
        String address = this.address;
        int hashCode2 = (hashCode + (address == null ? 0 : address.hashCode())) * 31;
        String zipCode = this.zipCode;
        int hashCode3 = (hashCode2 + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        Double latitude = this.latitude;
        int hashCode4 = (hashCode3 + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        if (longitude != null) {
            i = longitude.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        return "LocationEntity(addressId=" + this.addressId + ", address=" + this.address + ", zipCode=" + this.zipCode + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    /**
     * zipCode is the last argument although it is stored third; callers pass latitude and
     * longitude before it.
     */
    public LocationEntity(String addressId, String address, Double latitude, Double longitude, String zipCode) {
        this.addressId = addressId;
        this.address = address;
        this.zipCode = zipCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
