/*
 * Stores the signature file named in the view intent and, once it is stored, goes straight on to
 * signing by sending a CreatedSignature intent, the type OpenSignedDocumentCoroutine takes. The
 * idle state shows the stored signature before the intent is sent. A storage failure is logged and
 * reported as a message, and the view state is left unchanged.
 */
package app.documents.delegates

import android.net.Uri
import app.signature.model.SignatureResult
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import timber.log.Timber

class SaveSignatureCoroutine(
    private val delegate: SignatureViewerPresenter,
    private val viewIntent: DocumentViewerViewIntent.Signature.StoreSignature,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            delegate.signatureStore.signatureRepository.storeSignature(viewIntent.signatureUri.toString())
        }.onSuccess { signatureEntity ->

            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    (delegate.state as DocumentViewerViewState).document!!,
                    SignatureResult.SignatureAvailable(Uri.parse(signatureEntity.fileUri))
                )
            )
            val uri = Uri.parse(signatureEntity.fileUri)
            val signatureUri = uri.toString()
            // The intent carries the stored file's URI, not the one from the view intent. The
            // document is read from state after the dispatch above, so a null document throws
            // here, outside runCatching.
            val intent = DocumentViewerViewIntent.Signature.CreatedSignature(
                (delegate.state as DocumentViewerViewState).document!!,
                signatureUri
            )
            delegate.sendIntent(
                intent
            )
        }.onFailure {
            Timber.tag("DocumentViewerFragment").e("Failed to store signature", it)
            delegate.sendEffect(
                BaseEffect.DisplayMessage(
                    basicMessage {
                        title = buildText(SignatureStoreErrorMessage.INSTANCE as (TextBuilder) -> Unit)
                    }
                )
            )
        }
    }
}
