/*
 * Stores one geocoded address: an identifier, a description, a postal code, a street number, a
 * coordinate pair and six named address components, each an AddressComponentEntity. equals,
 * hashCode and toString cover all twelve fields in the same order. Strings and components are
 * compared null-safely, and coordinates are compared with Double.compare. Nothing is checked at
 * construction, so any reference field may be null.
 */
package address3;


import kotlin.jvm.internal.Intrinsics;

public final class GeocodingEntity {

    /**
     * Parameter order differs from field declaration order: province and state come before country
     * here. Six arguments share the AddressComponentEntity type, so a swap still compiles, and
     * only the field names catch it.
     */
    public GeocodingEntity(String addressId, String description, String postalCode, String streetNumber, double latitude, double longitude, AddressComponentEntity route, AddressComponentEntity locality, AddressComponentEntity city, AddressComponentEntity province, AddressComponentEntity state, AddressComponentEntity country) {
        this.addressId = addressId;
        this.description = description;
        this.postalCode = postalCode;
        this.streetNumber = streetNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.route = route;
        this.locality = locality;
        this.city = city;
        this.province = province;
        this.state = state;
        this.country = country;
    }


    public final String description;
    public final String postalCode;
    public final String streetNumber;
    /**
     * Coordinates are plain doubles with no range check; NaN and out-of-range values are stored as
     * given.
     */
    public final double latitude;
    public final double longitude;
    public final AddressComponentEntity route;
    public final AddressComponentEntity locality;
    public final AddressComponentEntity city;
    public final AddressComponentEntity country;
    public final AddressComponentEntity province;
    public final AddressComponentEntity state;
    public final String addressId;

    @Override
    public final int hashCode() {
        // addressId is hashed with a null check, since the constructor accepts a null addressId.
        int result = (addressId == null ? 0 : addressId.hashCode()) * 31;
        // Each step adds the next field's hash to the running total and multiplies by 31. The
        // final field, country, is added without a further multiply, so field order changes the
        // result.
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        result = (result + (streetNumber == null ? 0 : streetNumber.hashCode())) * 31;
        // Double.hashCode mixes the double's bit pattern, so 0.0 and -0.0 hash differently; this
        // matches Double.compare in equals.
        result = (Double.hashCode(latitude) + result) * 31;
        result = (Double.hashCode(longitude) + result) * 31;
        result = (result + (route == null ? 0 : route.hashCode())) * 31;
        result = (result + (locality == null ? 0 : locality.hashCode())) * 31;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        result = (result + (province == null ? 0 : province.hashCode())) * 31;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        return result + (country != null ? country.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeocodingEntity)) {
            return false;
        }
        GeocodingEntity other = (GeocodingEntity) o;
        if (!Intrinsics.areEqual(addressId, other.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(postalCode, other.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(streetNumber, other.streetNumber)) {
            return false;
        }
        // Double.compare is used instead of == so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with hashCode.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        // Components are compared through AddressComponentEntity.equals, so two separate instances
        // with the same short and long names count as the same.
        if (!Intrinsics.areEqual(route, other.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(locality, other.locality)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(province, other.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, other.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and components print through their own toString.
        return "GeocodingEntity(addressId=" + addressId + ", description=" + description + ", postalCode=" + postalCode + ", streetNumber=" + streetNumber
                + ", latitude=" + latitude + ", longitude=" + longitude + ", route=" + route + ", locality=" + locality + ", city=" + city
                + ", province=" + province + ", state=" + state + ", country=" + country + ")";
    }
}
