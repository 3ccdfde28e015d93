/*
 * Groups the one-off view effects a screen can emit: errors, messages, screen and web navigation,
 * external intents, dialogs, exit and an unauthorized signal, each a ViewEffect. Every effect is
 * parcelable, and the data-free ones are singleton objects.
 */
package io.dorvodex.core.ui.base.effects

import android.os.Bundle
import androidx.annotation.Keep
import app.dialog.ViewEffect
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.core.ui.base.model.link.Link
import io.dorvodex.core.ui.common.SnackbarMessage
import kotlinx.parcelize.Parcelize

object BaseEffect {

    @Keep
    @Parcelize
    data class DisplayGenericError(
        val throwable: Throwable,
    ) : ViewEffect

    @Keep
    @Parcelize
    data class DisplayMessage(
        val content: SnackbarMessage,
    ) : ViewEffect

    /**
     * Both fields have defaults, so DisplayScreen() builds with resId 0 and null args, and passing
     * only resId leaves args null.
     */
    @Keep
    @Parcelize
    data class DisplayScreen(
        val resId: Int = 0,
        val args: Bundle? = null,
    ) : ViewEffect

    @Keep
    @Parcelize
    data class DisplayWebPage(
        val url: String,
    ) : ViewEffect

    @Keep
    @Parcelize
    object Exit : ViewEffect

    @Keep
    @Parcelize
    object OpenAppPlayStore : ViewEffect

    @Keep
    @Parcelize
    object OpenDetailsSettings : ViewEffect

    @Keep
    @Parcelize
    data class OpenDialog(
        val content: MultiPurposeContent,
    ) : ViewEffect

    @Keep
    @Parcelize
    data class OpenLink(
        val link: Link,
    ) : ViewEffect

    @Keep
    @Parcelize
    data class SendEmail(
        val recipient: Int,
    ) : ViewEffect

    @Keep
    @Parcelize
    object Unauthorized : ViewEffect
}
