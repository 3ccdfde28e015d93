package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps' LatLng (not served here): a latitude/longitude pair. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Stores both values as given; the SDK clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
