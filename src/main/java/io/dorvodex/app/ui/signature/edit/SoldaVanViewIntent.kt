/*
 * Parcelable intents matched exhaustively in SoldaVanViewModel.handleIntent; Exit carries no data.
 */
package io.dorvodex.app.ui.signature.edit

import android.net.Uri
import app.dialog.ViewIntent
import kotlinx.parcelize.Parcelize

/** What the signature edit screen asks of its view model: store the cropped image, report a failed crop, leave. */
sealed class SoldaVanViewIntent : ViewIntent {
    @Parcelize data class Save(val croppedUri: Uri) : SoldaVanViewIntent()
    /**
     * CropFailed is also sent when storing the signature fails, not only when cropping fails.
     */
    @Parcelize data class CropFailed(val error: Throwable) : SoldaVanViewIntent()
    @Parcelize object Exit : SoldaVanViewIntent()
}
