/*
 * Turns a modal message into the content of a confirm dialog with a title, message, image,
 * positive button and the two intents the dialog can send back. The positive action is a deep-link
 * intent for the message, and the default action is an intent that consumes it.
 */
package app.dialog4

import android.content.Context
import app.selrovex.android.R
import app.mapping.Mapper
import app.messages.MessageItem.MessageContent.ModalMessage
import io.dorvodex.app.ui.main.MainViewIntent
import io.dorvodex.core.ui.base.model.MultiPurposeContent

class ConfirmDialogMapper(
    private val applicationContext: Context,
) : Mapper<ModalMessage, MultiPurposeContent> {
    override fun map(input: ModalMessage): MultiPurposeContent {
        // Starts from a default-built MultiPurposeContent and copies over it, so fields not set
        // here keep their defaults. The image prefers the context's imageUrl and falls back to the
        // message image when the context or that URL is null. The button text falls back to the
        // btn_OK string.
        return MultiPurposeContent().copy(
            title = MultiPurposeContent.DialogText(text = input.title),
            message = MultiPurposeContent.DialogText(text = input.message),
            image = MultiPurposeContent.DialogImage(url = input.context?.imageUrl ?: input.image),
            positive = MultiPurposeContent.DialogButton(
                text = input.buttonText ?: applicationContext.getString(
                    R.string.btn_OK,
                ),
            ),
            actions = MultiPurposeContent.DialogActions(
                positiveAction = MainViewIntent.NotificationIntent.HandleDeepLink(input),
                defaultAction = MainViewIntent.NotificationIntent.ConsumeNotification(input),
            ),
            // MainActivity hears the result on the activity's fragment manager.
            useSupportFragmentManager = true,
            checkbox = when {
                // A checkbox appears only for an unread message that has checkbox text, and it
                // starts checked unless told otherwise. For example, read=false with checkboxText
                // set and checkboxInitialChecked=null gives a checked box.
                !input.read && input.checkboxText != null -> MultiPurposeContent.DialogCheckbox(
                    text = input.checkboxText,
                    isChecked = input.checkboxInitialChecked ?: true,
                    action = ToggleIntentFunction(input)
                )

                else -> null
            }
        )
    }

    /**
     * Maps a list by passing each element to map through the shared helper.
     */
    override fun mapAll(list: List<ModalMessage>) = Mapper.MapperHelper.mapList(this, list)
}
