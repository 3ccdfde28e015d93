/*
 * Runs one fetch of an objective for a FetchDocument intent, reading and writing state through the
 * presenter it is given. It marks the state as running under the intent's uuid, then fetches
 * through the repository reached from the presenter's upload use case. On success it maps the
 * result into the screen content. On failure it restores an idle state with the same content and
 * opens a dialog built for that uuid.
 */
package app.objective.upload

import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewState
import objective.usecase.ObjectiveFetcher
import logging.AppLog

class FetchObjectiveContinuation(
    private val presenter: DefaultObjectiveViewModelDelegate,
    private val intent: UploadDocumentViewIntent.LoadIntent.FetchDocument
) {

    suspend operator fun invoke() {
        val initialState = presenter.currentState()

        presenter.sendState(
            UploadDocumentViewState.RunningState(
                uuid = intent.uuid,
                documentId = initialState.documentId,
                content = initialState.content,
            )
        )// Notify the user that this is in progress
        runCatching {
            // The uuid is wrapped in UuidParams and read straight back out, so the repository
            // receives intent.uuid.
            presenter.uploadUseCase.objectiveRepository.fetchObjectiveByUuid(ObjectiveFetcher.UuidParams(intent.uuid).uuid)
        }.onSuccess { entity ->
            val uuid = presenter.currentState().uuid
            val documentId = presenter.currentState().documentId
            val content = presenter.evraRexMapper.map(entity)
            presenter.sendState(
                UploadDocumentViewState.IdleState(
                    uuid = uuid,
                    documentId = documentId,
                    content = content,
                )
            )
        }.onFailure { throwable ->
            AppLog.tag("DefaultObjectiveViewModelDelegate")
            AppLog.error("Failed to fetch objective", throwable)
            presenter.sendState(
                UploadDocumentViewState.IdleState(
                    uuid = presenter.currentState().uuid,
                    documentId = presenter.currentState().documentId,
                    content = presenter.currentState().content,
                )
            )
            // The dialog opens only after the state is back to idle.
            val dialog = presenter.uploadDocumentDialogProvider.getContent(intent.uuid)
            presenter.sendEffect(BaseEffect.OpenDialog(dialog))
        }
    }
}
