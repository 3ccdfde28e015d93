/*
 * Turns a StoreDataField2 into the data-transfer StoreDataField by copying its slug and value.
 * With StoreDataFieldEntityMapper, it completes the path from model to data-transfer object.
 */
package app.store.mapper;

import io.dorvodex.objective.data.dto.store.data.StoreDataField;

import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import store.field.StoreDataField2;
import kotlin.jvm.internal.Intrinsics;

public final class StoreDataFieldMapper implements Mapper<StoreDataField2, StoreDataField> {
    @Override
    public StoreDataField map(StoreDataField2 input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return new StoreDataField(input.slug, input.value);
    }

    @Override
    public List<StoreDataField> mapAll(List<? extends StoreDataField2> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
