package domain.usecase.document

import app.documents2.DocumentEntity
import domain.DocumentRepository
import repository.DefaultDocumentRepository

/**
 * Use case for retrieving a document by its ID.
 */
class GetDocumentByIdUseCase(
    repository: DefaultDocumentRepository
) {
    /**
     * The concrete repository is injected but kept as the DocumentRepository interface.
     */
    private val repository: DocumentRepository = repository

    /**
     * Executes the use case to get a document by its ID.
     *
     * @param params The parameters containing the document ID.
     * @return The document entity if found, null otherwise.
     */
    suspend fun execute(params: Params): DocumentEntity? {
        // A missing document yields null rather than an exception, so callers must handle it.
        return repository.getDocumentById(params.documentId)
    }

    /**
     * Parameters for getting a document by its ID.
     *
     * @property documentId The ID of the document to retrieve.
     */
    data class Params(val documentId: String) {

    }

}
