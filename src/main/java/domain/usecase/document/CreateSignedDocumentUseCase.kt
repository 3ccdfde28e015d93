package domain.usecase.document

import app.documents2.DocumentEntity
import app.documents2.SignedEntity
import domain.FileRepository
import repository.DefaultFileRepository

class CreateSignedDocumentUseCase(
    repository: DefaultFileRepository
) {
    private val repository: FileRepository = repository

    /**
     * Executes the use case to create signed document.
     *
     * @param params The parameters for the use case.
     * @return The result of the operation.
     */
    suspend fun execute(params: Params): SignedEntity {
        // The URI is passed on as a plain string, and the repository's entity is returned
        // unchanged.
        return repository.createSignedDocument(
            params.signableDocument,
            params.signatureFileUri
        )
    }

    data class Params(val signableDocument: DocumentEntity, val signatureFileUri: String) {

    }

}
