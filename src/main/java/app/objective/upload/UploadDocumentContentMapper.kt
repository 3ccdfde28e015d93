/*
 * Converts objectives into upload-screen content, copying uuid, image, name and description across
 * unchanged.
 */
package app.objective.upload

import app.mapping.Mapper
import app.objective.model2.ObjectiveEntity
import io.dorvodex.core.ui.common.Content
import upload.document.UploadDocumentContent

/** An objective as the upload-document screen shows it (DefaultObjectiveViewModelDelegate's evraRexMapper); the context's default file name, else its name, is the document's default name. */
class UploadDocumentContentMapper : Mapper<ObjectiveEntity, UploadDocumentContent> {
    /**
     * Example: an objective with no context, or whose context has a null defaultFileName, gets its
     * own name as the default file name.
     */
    override fun map(input: ObjectiveEntity) = UploadDocumentContent(input.uuid, Content.Image(url = input.image),
        Content.Text(text = input.name), Content.Text(text = input.description), input.context?.defaultFileName ?: input.name)
    override fun mapAll(list: List<ObjectiveEntity>) = list.map(::map)
}
