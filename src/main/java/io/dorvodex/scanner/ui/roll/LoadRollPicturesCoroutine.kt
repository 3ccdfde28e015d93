/*
 * Loads the roll's picture list by asking the file service for internal files that match
 * RollViewModel.SUPPORTED_EXTENSIONS in the temp params' child directory. The files are mapped to
 * view items and set as Idle, or an Error state is set with the exception. The two callable
 * classes below wrap this job and the DeletePicture job so RollViewModel can launch them.
 */
package io.dorvodex.scanner.ui.roll

import app.image.TempFileCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RollViewModel.loadRollPictures() {
    runCatching {
        val params =
            TempFileCreator.TempFileParams(
                RollViewModel.SUPPORTED_EXTENSIONS,
            )
        val dataSource = (repository.store as repository.DefaultFileRepository).fileService
        // The listing runs on the IO dispatcher so file access stays off the caller's thread. The
        // state is set only after withContext returns.
        withContext(Dispatchers.IO) {
            dataSource.getInternalFileList(
                params.childDirectory,
                params.extensions,
            )
        }
    }.onSuccess { files ->
        val viewItems = mapper.mapAll(files)
        // Idle carries only the mapped items and replaces whatever state was there before.
        setState(
            RollViewState.Idle(
                viewItems,
            ),
        )
    }.onFailure { error ->
        setState(
            RollViewState.Error(
                error,
            ),
        )
    }
}

/** The jobs RollViewModel starts for LoadGallery and DeletePicture. */
class LoadRollPicturesCoroutine(private val vm: RollViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = vm.loadRollPictures()
}
class RemoveRollPictureCoroutine(private val vm: RollViewModel, private val intent: RollViewIntent.DeletePicture, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = vm.removeRollPicture(intent)
}
