/*
 * Stores a store's address: a required uuid, optional address text and zip code, and a coordinate
 * pair. equals, hashCode and toString cover all five fields in declaration order, with the
 * coordinates compared by Double.compare.
 */
package address3;


import kotlin.jvm.internal.Intrinsics;

public final class StoreAddressEntity {
    public final String uuid;
    public final String address;
    public final String zipCode;
    public final double latitude;
    public final double longitude;

    @Override
    public final int hashCode() {
        // uuid is hashed with no null check because the constructor already rejects null. The
        // other references fall back to zero, and each step multiplies the running total by 31.
        int result = uuid.hashCode() * 31;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        result = (Double.hashCode(latitude) + result) * 31;
        return Double.hashCode(longitude) + result;
    }

    public StoreAddressEntity(String uuid, String address, String zipCode, double latitude, double longitude) {
        // A null uuid throws here, before any field is set, so no instance can exist with a null
        // uuid.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.address = address;
        this.zipCode = zipCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoreAddressEntity)) {
            return false;
        }
        StoreAddressEntity other = (StoreAddressEntity) o;
        if (!Intrinsics.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(zipCode, other.zipCode)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // Double.hashCode above.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        return Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public final String toString() {
        return "StoreAddressEntity(uuid=" + uuid + ", address=" + address + ", zipCode=" + zipCode + ", latitude=" + latitude + ", longitude="
                + longitude + ")";
    }
}
