package io.dorvodex.scanner.ui.roll

import app.image.TempFileCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RollViewModel.loadRollPictures() {
    runCatching {
        val params =
            TempFileCreator.TempFileParams(
                extensions = RollViewModel.SUPPORTED_EXTENSIONS,
            )
        val dataSource = repository.store.fileService
        // The file listing runs on the IO dispatcher, keeping disk access off the caller's thread.
        withContext(Dispatchers.IO) {
            // Only files whose extensions are in SUPPORTED_EXTENSIONS are listed, from the params'
            // child directory.
            dataSource.getInternalFileList(
                directory = params.childDirectory,
                filters = params.extensions,
            )
        }
    }.onSuccess { files ->
        val viewItems = mapper.mapAll(files)
        // Mapping and the Idle state run back on the caller's context.
        setState(
            RollViewState.Idle(
                items = viewItems,
            ),
        )
    }.onFailure { error ->
        setState(
            RollViewState.Error(
                throwable = error,
            ),
        )
    }
}
