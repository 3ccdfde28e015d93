package domain.usecase.document

import app.documents2.DocumentEntity
import domain.DocumentRepository
import repository.DefaultDocumentRepository

/**
 * Use case for updating the name of a document.
 */
class UpdateUserDocumentNameUseCase(
    repository: DefaultDocumentRepository
) {
    private val repository: DocumentRepository = repository

    /**
     * Executes the use case to update a document name.
     *
     * @param params The parameters containing the document.
     * @return The updated document entity.
     */
    suspend fun execute(params: Params): DocumentEntity {
        // The returned entity comes from the repository, so callers should use it rather than
        // params.document.
        return repository.updateDocumentName(params.document)
    }

    /**
     * Parameters for updating a document name.
     */
    data class Params(val document: DocumentEntity) {

    }

}
