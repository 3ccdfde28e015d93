/*
 * Mutable holder whose fields are set one by one and then read back as Content.
 */
package app.snackbar

import io.dorvodex.core.ui.common.Content

/** Collects the parts of an extended snackbar message (SnackbarMessage.ExtendedMessage): texts and image as the push carries them. */
class ExtendedMessageBuilder {
    var title: String? = null
    var message: String? = null
    var image: String? = null
    var action: (() -> Unit)? = null

    fun titleText() = title?.let { Content.Text(text = it) }
    /**
     * Unlike the title and the image, the message always yields a Text, even while it is still
     * null.
     */
    fun messageText() = Content.Text(text = message)
    fun imageContent() = image?.let { Content.Image(url = it) }
}
