/*
 * Converts one AddressComponentEntity into an AddressComponentModel by passing shortName and then
 * longName to the model's constructor. mapAll hands list conversion to Mapper.MapperHelper.mapList
 * along with this mapper.
 */
package app.address.mapper;

import io.dorvodex.address.ui.objective.model.AddressComponentModel;

import java.util.List;

import address3.AddressComponentEntity;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class AddressComponentEntityToModelMapper implements Mapper<AddressComponentEntity, AddressComponentModel> {
    @Override // app.mapping.Mapper
    public AddressComponentModel map(AddressComponentEntity input) {
        // A null input fails here with the Intrinsics null-parameter exception before any field is
        // read.
        Intrinsics.checkNotNullParameter(input, "input");
        return new AddressComponentModel(input.shortName, input.longName);
    }

    @Override // app.mapping.Mapper
    public List<AddressComponentModel> mapAll(List<? extends AddressComponentEntity> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
