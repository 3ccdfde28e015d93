package domain.usecase.document

import domain.FileRepository
import repository.DefaultFileRepository

class CancelSignedDocumentUseCase(
    repository: DefaultFileRepository
) {
    /**
     * Held as the FileRepository interface, so only its members are reachable here.
     */
    private val repository: FileRepository = repository

    /**
     * Executes the use case by having the repository clean up.
     */
    suspend fun execute() {
        repository.cleanUp()
    }

}
