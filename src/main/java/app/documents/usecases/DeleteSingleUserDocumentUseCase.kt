/*
 * Removes one document, chosen by the identifier in Params, through the document repository,
 * always passing 1 as the second argument.
 */
package app.documents.usecases

import repository.DefaultDocumentRepository

class DeleteSingleUserDocumentUseCase(
    private val documentService: DefaultDocumentRepository
) {

    data class Params(
        val identifier: String
    )

    suspend fun execute(params: Params) {
        val (identifier) = params
        documentService.removeDocument(identifier, 1)
    }
}
