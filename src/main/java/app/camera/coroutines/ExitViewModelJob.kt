/*
 * Deletes the internal "tmp" folder on the IO dispatcher, logs any failure, then posts an Exit
 * state that carries the current result. ExitViewModelJob wraps this as a suspend block that a
 * coroutine can launch.
 */
package app.camera.coroutines

import repository.DefaultFileRepository
import logging.AppLog
import io.dorvodex.scanner.ui.camera.CameraViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CameraStateReducer.exitViewModelJob() {
    runCatching {
        val remote = (this.documentRepository.store as DefaultFileRepository).fileService
        withContext(Dispatchers.IO) {
            remote.deleteInternalFolder(directory = "tmp")
        }
    }.onFailure {
        AppLog.d(it)
    }
    // The Exit state is posted whether or not the cleanup failed, so exit never depends on a
    // successful delete.
    this.postState(
        CameraViewState.Exit(this.getState().result)
    )
}

/** The job CameraStateReducer/ScannerResultHandler start: runs [exitViewModelJob]. */
class ExitViewModelJob(private val o: CameraStateReducer, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = o.exitViewModelJob()
}
