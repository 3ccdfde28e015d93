package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Places SDK's Place (the SDK is not served here): the fields the app asks for
 * (app/places/PlaceFields) with their getters. Places come from the stand-in server (see PlacesClient).
 */
public final class Place {
    public enum Field { ID, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    private final String id;
    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(String id, String address, AddressComponents addressComponents, LatLng latLng) {
        this.id = id;
        this.address = address;
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    public String getId() { return id; }

    public String getAddress() { return address; }

    public AddressComponents getAddressComponents() { return addressComponents; }

    public LatLng getLatLng() { return latLng; }
}
