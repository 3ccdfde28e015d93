package domain.usecase.document

import app.documents2.DocumentEntity
import domain.DocumentRepository
import repository.DefaultDocumentRepository

/**
 * Use case for retrieving document list.
 */
class GetDocumentsUseCase(
    repository: DefaultDocumentRepository
) {
    /**
     * The concrete repository is injected but kept as the DocumentRepository interface.
     */
    private val repository: DocumentRepository = repository

    /**
     * Executes the use case to get a filtered by query list of documents.
     *
     * @param params The parameters containing the optional query.
     * @return The result of the operation.
     */
    suspend fun execute(params: Params): List<DocumentEntity> {
        // A null query, the default, is passed to the repository unchanged.
        return repository.getDocuments(params.query)
    }

    /**
     * Parameters for retrieving documents.
     */
    data class Params(val query: String? = null) {

    }

}
