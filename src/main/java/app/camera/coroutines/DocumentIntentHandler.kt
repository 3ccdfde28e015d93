/*
 * Turns camera state intents into screen effects on a view model that must be attached first
 * through setFlashStateListener. Done closes the camera flow and shows a saved screen chosen by
 * the current content, and the other handled states each open a provider-built dialog.
 */
package app.camera.coroutines

import app.dialog.BaseViewModel
import app.dialog.ViewModelOwner
import dialogs.DialogContentProvider
import app.selrovex.android.R
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.buro.document.saved.model.SavedContent
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import io.dorvodex.core.ui.common.Content
import io.dorvodex.scanner.ui.camera.CameraViewIntent
import io.dorvodex.scanner.ui.camera.CameraViewState
import scanner.ScannerContent
import app.camera.CameraFlashListener

class DocumentIntentHandler(private val dialogContentProvider: DialogContentProvider) :
    ViewModelOwner<CameraViewState, CameraViewIntent>, CameraFlashListener {

    /**
     * Set only by setFlashStateListener, and read by viewModel() and submitFlashIntent; because it
     * is lateinit, reading it before that call throws.
     */
    lateinit var delegating: BaseViewModel<CameraViewState, CameraViewIntent>
    override fun viewModel() = delegating

    override fun setFlashStateListener(viewModel: BaseViewModel<CameraViewState, CameraViewIntent>) {
        this.delegating = viewModel
    }

    override fun submitFlashIntent(viewIntent: CameraViewIntent.StateIntent) {
        when (viewIntent) {
            is CameraViewIntent.StateIntent.Done -> {
                // The close intent is sent before the saved-screen effect is built and sent, so
                // close always comes first.
                sendIntent(CameraViewIntent.ErrorIntent.Close.instance)
                // Empty content gets a full uploaded screen with its own title, message, image and
                // button text. Named content reuses SavedContent.EMPTY and replaces only the
                // button action, so both paths end with ErrorIntent.Retry on the button.
                val uploaded = when (delegating.state.content) {
                    ScannerContent.Empty -> SavedContent(
                        title = Content.Text(R.string.document_uploaded_title),
                        subtitle = Content.Text(R.string.document_uploaded_message),
                        image = Content.Image(R.drawable.ic_next_document),
                        button = Content.Button(
                            R.string.btn_document_uploaded,
                            action = CameraViewIntent.ErrorIntent.Retry.instance
                        )
                    )
                    is ScannerContent.Named -> SavedContent.EMPTY.copy(
                        button = SavedContent.EMPTY.button.copy(
                            action = CameraViewIntent.ErrorIntent.Retry.instance
                        )
                    )
                }
                sendEffect(SavedEffect(uploaded))
            }
            is CameraViewIntent.StateIntent.Idle -> sendEffect(
                BaseEffect.OpenDialog(
                    dialogContentProvider.idleContent()
                )
            )
            is CameraViewIntent.StateIntent.Ready -> sendEffect(
                BaseEffect.OpenDialog(
                    dialogContentProvider.readyContent()
                )
            )
            is CameraViewIntent.StateIntent.Loading -> sendEffect(
                BaseEffect.OpenDialog(
                    dialogContentProvider.loadingContent()
                )
            )
        }
    }
}
