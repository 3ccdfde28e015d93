/*
 * Reduces a GeocodingModel to a LocationEntity that holds only the address id, description,
 * latitude, longitude and postal code. The street number and every address component are dropped.
 * mapAll converts lists through Mapper.MapperHelper.mapList.
 */
package app.address.mapper;

import io.dorvodex.address.ui.objective.model.GeocodingModel;

import java.util.List;

import app.model.LocationEntity;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class GeocodingModelToEntityMapper implements Mapper<GeocodingModel, LocationEntity> {
    @Override // app.mapping.Mapper
    public LocationEntity map(GeocodingModel input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The postal code is passed after the coordinates.
        return new LocationEntity(input.getAddressId(), input.getDescription(), input.getLatitude(), input.getLongitude(), input.getPostalCode());
    }

    @Override // app.mapping.Mapper
    public List<LocationEntity> mapAll(List<? extends GeocodingModel> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
