package app.documents.delegates

import android.net.Uri
import app.signature.model.SignatureResult
import dialogcontent.buildText
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.common.basic
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Stores the drawn signature, then chains into CreatedSignature so that storing also starts
 * signing the document.
 */
class SaveSignatureCoroutine(
    private val delegate: SignatureViewerPresenter,
    private val scope: CoroutineScope,
    private val viewIntent: DocumentViewerViewIntent.Signature.StoreSignature
) {

    suspend operator fun invoke() {
        runCatching {
            // The repository receives the URI as a string and returns an entity whose fileUri is
            // the stored copy.
            delegate.signatureStore.signatureRepository.store(viewIntent.signatureUri.toString())
        }.onSuccess { signatureEntity ->

            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    (delegate.state as DocumentViewerViewState).document!!,
                    SignatureResult.SignatureAvailable(Uri.parse(signatureEntity.fileUri))
                )
            )
            // The intent carries the stored file's URI, not the one first given by the view.
            val uri = Uri.parse(signatureEntity.fileUri)
            val signatureUri = uri.toString()
            // Reads the document from the state just dispatched, so this needs the current state
            // to hold a non-null document.
            val intent = DocumentViewerViewIntent.Signature.CreatedSignature(
                document = (delegate.state as DocumentViewerViewState).document!!,
                signatureUri = signatureUri
            )
            delegate.sendIntent(
                intent
            )
        }.onFailure {
            // On failure nothing is dispatched and the state stays as it was; only an error
            // message is sent.
            Timber.tag("DocumentViewerFragment").e("Failed to store signature", it)
            delegate.sendEffect(
                BaseEffect.DisplayMessage(
                    message = basic {
                        title = buildText(AppMessage.SignatureStoreErrorMessage)
                    }
                )
            )
        }
    }
}
