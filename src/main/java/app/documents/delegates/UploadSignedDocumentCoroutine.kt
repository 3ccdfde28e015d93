/*
 * Uploads the signed document and, on success, navigates through R.id.action_signed_saved. The
 * view enters a running state, the signature mapper turns the whole state into upload parameters,
 * and the edit use case runs with them. Both outcomes end in an idle state with the same document
 * and a copy of the signature. On failure an error message is shown instead of the navigation.
 */
package app.documents.delegates

import androidx.core.os.bundleOf
import app.selrovex.android.R
import app.signature.model.copy
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import domain.usecase.document.UploadSignedDocumentUseCase
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import timber.log.Timber

internal class UploadSignedDocumentCoroutine(
    private val delegate: SignatureViewerPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // This dispatch runs before runCatching and does not assert the document. An exception
        // here escapes the coroutine, and a null document can enter the running state.
        delegate.dispatch(
            DocumentViewerViewState.RunningState(
                (delegate.state as DocumentViewerViewState).document,
                (delegate.state as DocumentViewerViewState).signature
            )
        )

        runCatching {
            // The cast sits inside runCatching, so a mapper result of another type takes the
            // error-message path instead of crashing.
            delegate.editDocumentUseCase.execute(
                params = delegate.signatureMapper.map(delegate.state)
                        as UploadSignedDocumentUseCase.Params
            )
        }.onSuccess {
            val state = (delegate.state as DocumentViewerViewState)
            val documentItem = state.document!!
            val signature = state.signature?.copy()
            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    documentItem,
                    signature
                )
            )
            // The document goes into the navigation arguments under the key document. bundleOf
            // throws IllegalArgumentException if the value's type cannot be stored in a Bundle.
            val args = bundleOf("document" to (delegate.state as DocumentViewerViewState).document!!)
            delegate.sendEffect(
                BaseEffect.DisplayScreen(
                    R.id.action_signed_saved,
                    args
                )
            )
        }.onFailure {
            Timber.d(it)
            delegate.sendEffect(
                BaseEffect.DisplayMessage(
                    basicMessage {
                        title = buildText(UploadSignedDocumentErrorMessage.INSTANCE as (TextBuilder) -> Unit)
                    }
                )
            )
            // After a failure the document and the signature stay, so signing and the upload can be
            // tried again.
            val state = (delegate.state as DocumentViewerViewState)
            val documentItem = state.document!!
            val signature = state.signature?.copy()

            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    documentItem,
                    signature
                )
            )
        }
    }
}
