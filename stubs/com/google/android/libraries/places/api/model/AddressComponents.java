/*
 * Built here by a public constructor; the Places SDK builds it through its static newInstance
 * instead.
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

/** Stand-in for the Places SDK's AddressComponents. */
public final class AddressComponents {
    private final List<AddressComponent> list;

    public AddressComponents(List<AddressComponent> list) { this.list = list; }

    public List<AddressComponent> asList() { return list; }
}
