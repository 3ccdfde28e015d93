/*
 * Builds the objective mapper chain: ObjectiveMapper composes PelviRiaMapper, whose style and
 * store-data field mappers nest their title, validator and field-type mappers, with the type and
 * status mappers.
 */
package io.dorvodex.objective.ui.store.data;

import app.mapping.Mapper;
import app.objective.mapping2.*;

/** The server's objective to the domain entity, as the app maps it (the mapping2 classes are written raw). */
public final class ObjectiveMappers {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Mapper<io.dorvodex.objective.data.dto.Objective, app.objective.model2.ObjectiveEntity> objective() {
        return new ObjectiveMapper(new PelviRiaMapper(new PelviRiaStyleMapper(new PelviRiaStyleTitleMapper()),
                new PelviRiaStoreDataFieldMapper(new ValidatorTypeMapper(), new PelviRiaStoreDataFieldTypeMapper())),
                new ObjectiveTypeMapper(), new ObjectiveStatusMapper());
    }
}
