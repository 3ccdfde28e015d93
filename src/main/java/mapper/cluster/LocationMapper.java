/*
 * Converts a location-typed meta field DTO into a MetaFieldLocationEntity. It copies uuid, name,
 * slug, category slug and position, and converts the embedded Location through an injected mapper.
 */
package mapper.cluster;

import app.mapping.Mapper;

import app.model.LocationEntity;

import app.metafield.MetaFieldLocationEntity;

import io.dorvodex.core.data.dto.common.Location;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldLocation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMapper implements Mapper {
    public final Mapper<Location, LocationEntity> locationMapper;

    public LocationMapper(Mapper<Location, LocationEntity> locationToLocationEntityMapper) {
        Intrinsics.checkNotNullParameter(locationToLocationEntityMapper, "locationToLocationEntityMapper");

        this.locationMapper = locationToLocationEntityMapper;
    }

    @Override
    public final Object map(Object o) {
        BaseClusterMetaFieldLocation input = (BaseClusterMetaFieldLocation) o;
        Intrinsics.checkNotNullParameter(input, "input");

        // The location is a single nested value, so it goes through map rather than mapAll; it is
        // the last constructor argument, after position.
        return new MetaFieldLocationEntity(
                input.getUuid(),
                input.getName(),
                input.getSlug(),
                input.getCategorySlug(),
                input.getPosition(),
                this.locationMapper.map(input.getLocation())
        );
    }

    @Override
    public final List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
