/*
 * Turns a newly created signature into a signed document. The view first enters a running state
 * with the intent's document and the new signature. The document is then mapped and passed with
 * the signature URI to the document use case, and the result's two URIs and date become a
 * SignedDocument in the idle state. On failure the user sees an error message, and the view
 * returns to idle with whatever signature the state then holds.
 */
package app.documents.delegates

import android.net.Uri
import app.signature.model.SignatureResult
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import domain.usecase.document.CreateSignedDocumentUseCase as OpenSignedDocumentUseCase
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import timber.log.Timber

internal class OpenSignedDocumentCoroutine(
    private val delegate: SignatureViewerPresenter,
    private val viewIntent: DocumentViewerViewIntent.Signature.CreatedSignature,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val document = viewIntent.document
        val signatureUri = viewIntent.signatureUri
        runCatching {
            // This dispatch sits inside runCatching. If it throws, the same error message and
            // idle-state recovery follow as for a failing use case.
            delegate.dispatch(
                DocumentViewerViewState.RunningState(
                    document,
                    SignatureResult.SignatureAvailable(Uri.parse(signatureUri))
                )
            )
            // The mapped document, not the view-state document, is what the use case receives. The
            // success branch reads the document back from state.
            val appDocument = delegate.documentMapper.map(document)
            delegate.documentUseCase.execute(
                OpenSignedDocumentUseCase.Params(
                    appDocument,
                    signatureUri
                )
            )
        }.onSuccess { documentCreation ->

            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    (delegate.state as DocumentViewerViewState).document!!,
                    SignatureResult.SignedDocument(
                        Uri.parse(documentCreation.signatureFileUri),
                        Uri.parse(documentCreation.signedFileUri),
                        documentCreation.signatureDate
                    )
                )
            )
        }.onFailure {
            Timber.d(it)
            delegate.sendEffect(
                BaseEffect.DisplayMessage(
                    basicMessage {
                        title = buildText(CreateSignedDocumentErrorMessage.INSTANCE as (TextBuilder) -> Unit)
                    }
                )
            )
            // Unlike the other paths, the signature is passed on as it stands rather than copied.
            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    (delegate.state as DocumentViewerViewState).document!!,
                    (delegate.state as DocumentViewerViewState).signature
                )
            )
        }
    }
}
