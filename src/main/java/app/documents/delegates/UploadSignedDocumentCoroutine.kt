package app.documents.delegates

import androidx.core.os.bundleOf
import app.selrovex.android.R
import app.signature.model.copy
import dialogcontent.buildText
import domain.usecase.document.UploadSignedDocumentUseCase
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.common.basic
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class UploadSignedDocumentCoroutine(
    private val delegate: SignatureViewerPresenter,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke() {

        // Running state is set before the upload, and both paths below return to idle.
        delegate.dispatch(
            DocumentViewerViewState.RunningState(
                (delegate.state as DocumentViewerViewState).document,
                (delegate.state as DocumentViewerViewState).signature
            )
        )

        runCatching {
            // The mapper receives the whole state; the cast throws ClassCastException inside
            // runCatching when it returns another params type, so that case takes the failure
            // path.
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
                    documentItem = documentItem,
                    signature = signature
                )
            )
            // The document is passed under the key "document" to the screen shown after saving,
            // and is read from the idle state dispatched just above.
            val args = bundleOf("document" to (delegate.state as DocumentViewerViewState).document!!)
            delegate.sendEffect(
                BaseEffect.DisplayScreen(
                    screenId = R.id.action_signed_saved,
                    data = args
                )
            )
        }.onFailure {
            Timber.d(it)
            delegate.sendEffect(
                BaseEffect.DisplayMessage(
                    message = basic {
                        title = buildText(AppMessage.UploadSignedDocumentErrorMessage)
                    }
                )
            )
            // After a failure the document and signature stay as they were, so the upload can be
            // tried again.
            val state = (delegate.state as DocumentViewerViewState)
            val documentItem = state.document!!
            val signature = state.signature?.copy()

            delegate.dispatch(
                DocumentViewerViewState.IdleState(
                    documentItem = documentItem,
                    signature = signature
                )
            )
        }
    }
}
