/*
 * Handles DeletePicture by passing the item's picture URI, as a string, to
 * fileStorage.copyUriToFile. Success re-dispatches LoadGallery and failure sets Error.
 */
package io.dorvodex.scanner.ui.roll

import app.image.UriFileCopier

internal suspend fun RollViewModel.removeRollPicture(intent: RollViewIntent.DeletePicture) {
    runCatching {
        val pictureUri = intent.item.pictureUri
        val params = UriFileCopier.UriParams(pictureUri.toString())
        fileStorage.copyUriToFile(params)
    }.onSuccess {
        // Going through handleIntent runs the full load again instead of editing the current list.
        handleIntent(RollViewIntent.LoadGallery.INSTANCE)
    }.onFailure { error ->
        setState(
            RollViewState.Error(
                error,
            ),
        )
    }
}
