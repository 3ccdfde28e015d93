/*
 * Turns a GeocodingEntity into a GeocodingModel. Address id, description, postal code, street
 * number and coordinates are copied as they are. Each of the six optional address components goes
 * through the component mapper injected at construction. That one mapper instance is kept for
 * every call, so its behaviour decides how every route, locality, city, province, state and
 * country appears in the resulting model.
 */
package app.address.mapper;

import io.dorvodex.address.ui.objective.model.AddressComponentModel;
import io.dorvodex.address.ui.objective.model.GeocodingModel;

import java.util.List;

import address3.AddressComponentEntity;
import address3.GeocodingEntity;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class GeocodingEntityToModelMapper implements Mapper<GeocodingEntity, GeocodingModel> {
    /**
     * Called only for components that are non-null; it never sees a null component.
     */
    public final Mapper<AddressComponentEntity, AddressComponentModel> addressMapper;

    public GeocodingEntityToModelMapper(Mapper<AddressComponentEntity, AddressComponentModel> addressComponentEntityToAddressComponentModelMapper) {
        Intrinsics.checkNotNullParameter(addressComponentEntityToAddressComponentModelMapper, "addressComponentEntityToAddressComponentModelMapper");
        this.addressMapper = addressComponentEntityToAddressComponentModelMapper;
    }

    @Override // app.mapping.Mapper
    public GeocodingModel map(GeocodingEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String addressId = input.addressId;
        String description = input.description;
        String postalCode = input.postalCode;
        String streetNumber = input.streetNumber;
        double latitude = input.latitude;
        double longitude = input.longitude;
        AddressComponentModel addressComponentModel = null;
        AddressComponentEntity route = input.route;
        // A null component stays null and is never passed to the component mapper. For example, an
        // entity with no route but with a city yields a model whose route slot is null and whose
        // city slot holds the mapped value.
        AddressComponentModel map = route == null ? null : this.addressMapper.map(route);
        AddressComponentEntity locality = input.locality;
        AddressComponentModel map2 = locality == null ? null : this.addressMapper.map(locality);
        AddressComponentEntity city = input.city;
        AddressComponentModel map3 = city == null ? null : this.addressMapper.map(city);
        AddressComponentEntity province = input.province;
        AddressComponentModel map4 = province == null ? null : this.addressMapper.map(province);
        AddressComponentEntity state = input.state;
        AddressComponentModel map5 = state == null ? null : this.addressMapper.map(state);
        AddressComponentEntity country = input.country;
        if (country != null) {
            addressComponentModel = this.addressMapper.map(country);
        }
        // Components are passed by position as route, locality, city, province, state, country.
        // The last one, addressComponentModel, holds the mapped country or null.
        return new GeocodingModel(addressId, description, postalCode, streetNumber, latitude, longitude, map, map2, map3, map4, map5, addressComponentModel);
    }

    @Override // app.mapping.Mapper
    public List<GeocodingModel> mapAll(List<? extends GeocodingEntity> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
