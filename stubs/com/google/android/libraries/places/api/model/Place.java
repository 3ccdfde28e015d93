package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's Place (the SDK is not served here): the fields the app asks for
 * (app/places/PlaceFields) with their getters. Places come from the stand-in server (see PlacesClient).
 * Parcelable, as the SDK's, so that the autocomplete hands the picked place back in its result.
 */
public final class Place implements Parcelable {
    /**
     * Four values only; the SDK's Place.Field also has name, phone number, opening hours and more.
     */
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

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(address);
        List<AddressComponent> components = addressComponents == null ? null : addressComponents.asList();
        out.writeInt(components == null ? -1 : components.size());
        if (components != null) for (AddressComponent c : components) {
            out.writeString(c.getName());
            out.writeString(c.getShortName());
            out.writeStringList(c.getTypes());
        }
        out.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) { out.writeDouble(latLng.latitude); out.writeDouble(latLng.longitude); }
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String address = in.readString();
            int count = in.readInt();
            List<AddressComponent> components = count < 0 ? null : new ArrayList<>();
            for (int i = 0; i < count; i++) components.add(new AddressComponent(in.readString(), in.readString(), in.createStringArrayList()));
            LatLng latLng = in.readInt() == 0 ? null : new LatLng(in.readDouble(), in.readDouble());
            return new Place(id, address, components == null ? null : new AddressComponents(components), latLng);
        }

        @Override public Place[] newArray(int size) { return new Place[size]; }
    };
}
