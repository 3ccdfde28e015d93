package app.documents.delegates

import android.net.Uri
import app.signature.model.SignatureResult
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CheckAvailableSignatureCoroutine(
    private val delegate: SignatureViewerPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Failures are dropped without logging, and the state is left unchanged.
        runCatching {
            delegate.fileRepository.getSignature()
        }.onSuccess { signatureEntity ->

            val signature = (delegate.state as DocumentViewerViewState).signature
            // Refreshes only the signature file URI. A null signature becomes the stored one, and a signed
            // document keeps its signed file and date.
            val signatureUri = when (signature) {
                is SignatureResult.SignedDocument ->
                    SignatureResult.SignedDocument(
                        Uri.parse(signatureEntity.fileUri),
                        (signature as SignatureResult.SignedDocument).signedFileUri,
                        (signature as SignatureResult.SignedDocument).signatureDate
                    )

                else -> {
                    // Any other signature kind becomes SignatureAvailable and loses
                    // whatever extra fields it carried.
                    SignatureResult.SignatureAvailable(Uri.parse(signatureEntity.fileUri))
                }
            }
            // Requires a non-null document in the current state; otherwise the double-bang throws
            // inside onSuccess.
            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    (delegate.state as DocumentViewerViewState).document!!,
                    signatureUri
                )
            )
        }
    }
}
