/*
 * Converts domain enums to screen enums by constant name.
 */
package renrino

import app.mapping.Mapper
import app.objective.model2.ObjectiveEntity
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel

/** ObjectiveDomainMapper's type mapper: the domain and screen types share their names. */
class ObjectiveModelTypeMapper : Mapper<ObjectiveEntity.ObjectiveType, ObjectiveModel.Type> {
    /**
     * valueOf throws IllegalArgumentException if a domain constant has no screen constant of the
     * same name, so the two enums must be kept in step.
     */
    override fun map(input: ObjectiveEntity.ObjectiveType) = ObjectiveModel.Type.valueOf(input.name)
    override fun mapAll(list: List<ObjectiveEntity.ObjectiveType>) = list.map(::map)
}

/** ObjectiveDomainMapper's status mapper: the domain and screen statuses share their names. */
class ObjectiveModelStatusMapper : Mapper<ObjectiveEntity.ObjectiveStatus, ObjectiveModel.Status> {
    /**
     * The same rule as the type mapper applies: a status added to only one enum fails here at
     * runtime.
     */
    override fun map(input: ObjectiveEntity.ObjectiveStatus) = ObjectiveModel.Status.valueOf(input.name)
    override fun mapAll(list: List<ObjectiveEntity.ObjectiveStatus>) = list.map(::map)
}
