/*
 * Builds the camera screen's dialog contents as MultiPurposeContent. The permission dialog has two
 * buttons. The other two dialogs come from content(), which gives them a single OK button and one
 * action for all their action slots.
 */
package dialogs

import app.selrovex.android.R
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogActions
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogButton
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogText
import io.dorvodex.scanner.ui.camera.CameraViewIntent

/**
 * The camera's dialogs (DocumentIntentHandler): idle = the camera can't be used (permission refused, init, folder or
 * gallery failed): Allow opens the app settings (ActionIntent.Confirm, CameraPresenter), Not now leaves; ready = a
 * capture failed, OK goes back to the live view; loading = the document is being checked.
 */
class DialogContentProvider {
    /**
     * A title of 0 means the dialog has no title; action fills the first and third DialogActions
     * slots and the second stays null, matching the single button.
     */
    private fun content(title: Int, message: Int, action: CameraViewIntent) = MultiPurposeContent(
        title = if (title == 0) null else DialogText(title), message = DialogText(message), positive = DialogButton(R.string.btn_OK),
        actions = DialogActions(action, null, action),
    )
    /**
     * Confirm fills the first slot and Retry the other two, so the two buttons send different
     * intents.
     */
    fun idleContent() = MultiPurposeContent(
        title = DialogText(R.string.dialog_title_camera_permission_explanation), message = DialogText(R.string.dialog_message_camera_permission_explanation),
        positive = DialogButton(R.string.dialog_positive_button_camera_permission_explanation), negative = DialogButton(R.string.dialog_negative_button_camera_permission_explanation),
        actions = DialogActions(CameraViewIntent.ActionIntent.Confirm.instance, CameraViewIntent.ErrorIntent.Retry.instance, CameraViewIntent.ErrorIntent.Retry.instance),
    )
    /**
     * This is the only dialog without a title, since 0 is passed.
     */
    fun readyContent() = content(0, R.string.dialog_message_generic_error, CameraViewIntent.ErrorIntent.Close.instance)
    /**
     * Confirming this dialog also closes through ErrorIntent.Close.
     */
    fun loadingContent() = content(R.string.upload_document_verifying_title, R.string.upload_document_verifying_message, CameraViewIntent.ErrorIntent.Close.instance)
}
