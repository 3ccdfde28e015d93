package domain.usecase.document

// execute() of the two Java use cases, which only keep their repository.

/** Returns the document with a URI that can be handed to other apps. */
suspend fun DocumentShareUseCase.execute(params: DocumentShareUseCase.ProviderParams) =
    documentRepository.createSharableDocument(params.documentEntity)

/** Downloads the document's file; returns the stored document. */
suspend fun DocumentFetchUseCase.execute(params: DocumentFetchUseCase.WrapperParams) =
    documentRepository.getDocumentContent(params.documentEntity)
