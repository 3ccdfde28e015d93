/*
 * Copies a served level field by field into LevelEntity, in the order of the constructor's
 * parameters.
 */
package objectives2

import app.mapping.Mapper
import app.model.LevelEntity
import io.dorvodex.core.data.dto.common.Level

/** The user's level as served → its entity; the button is flattened to its page and text. */
class LevelToLevelEntityMapper : Mapper<Level, LevelEntity> {
    override fun map(input: Level) =
        LevelEntity(input.level, input.name, input.description, input.description2, input.button.link, input.button.text, input.image)

    /**
     * Maps each item in order; an empty list gives an empty list.
     */
    override fun mapAll(list: List<Level>): List<LevelEntity> = list.map(::map)
}
