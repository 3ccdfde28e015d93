/*
 * Converts a StoreDataFieldModel into a StoreDataField2, copying only its slug and value.
 * StoreDataFieldMapper in turn converts StoreDataField2 into the data-transfer StoreDataField.
 */
package app.objective.mapper;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.objective.store.StoreDataFieldModel;
import store.field.StoreDataField2;
import kotlin.jvm.internal.Intrinsics;

public final class StoreDataFieldEntityMapper implements Mapper<StoreDataFieldModel, StoreDataField2> {
    @Override
    public StoreDataField2 map(StoreDataFieldModel input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Any other field of the model is dropped; only slug and value go into the result.
        return new StoreDataField2(input.slug, input.value);
    }

    @Override
    public List<StoreDataField2> mapAll(List<? extends StoreDataFieldModel> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
