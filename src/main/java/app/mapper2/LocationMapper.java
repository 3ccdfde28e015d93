/*
 * Copies a Location transfer object's address id, address, coordinates and zip code into a
 * LocationEntity, either one item or a whole list at a time.
 */
package app.mapper2;

import app.mapping.Mapper;

import app.model.LocationEntity;

import io.dorvodex.core.data.dto.common.Location;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMapper implements Mapper {
    @Override // app.mapping.Mapper
    public Object map(Object o) {
        // The interface types the input as Object, so a wrong type fails at the cast and null
        // fails at the check below.
        Location input = (Location) o;
        Intrinsics.checkNotNullParameter(input, "input");
        return new LocationEntity(input.getAddressId(), input.getAddress(), input.getLatitude(), input.getLongitude(), input.getZipCode());
    }

    @Override // app.mapping.Mapper
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
