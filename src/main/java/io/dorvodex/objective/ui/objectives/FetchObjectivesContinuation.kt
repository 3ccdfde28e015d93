/*
 * Loads objectives. The state goes to Running with the shown objectives kept, then the interactor
 * is called. On success the mapped list replaces them in an Idle state; on failure the error is
 * logged, Idle is restored with the current objectives and a message effect is sent.
 * FetchObjectivesContinuation runs this as a suspend lambda.
 */
package io.dorvodex.objective.ui.objectives

import dialogcontent.ContentTextBuilderKt.buildText
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.objective.ui.objectives.model.Objectives
import logging.AppLog
import app.ui.messages.basicMessage as basic
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import notifications.data.NotificationsRemoteSource

/**
 * Loads the objectives. While loading and after a failure the objectives of the current state stay shown.
 */
internal suspend fun ObjectivesViewModel.fetchObjectives() {
    // Throws ClassCastException if state is not an ObjectivesViewState.
    val oldState: ObjectivesViewState = state as ObjectivesViewState

    setState(ObjectivesViewState.Running(oldState.objectives))

    // runCatching sends any Throwable from the fetch to the onFailure branch instead of letting it
    // propagate.
    runCatching { interactor.fetchNotifications() }
        .onSuccess { objectives ->
            val newObjectives = objectiveMapper.mapAll(objectives)

            setState(
                ObjectivesViewState.Idle(
                    Objectives.Idle(newObjectives)
                )
            )
        }
        .onFailure { throwable ->
            AppLog.e(throwable)

            // Reads state again rather than oldState, so it keeps whatever objectives the current
            // state holds, normally those carried into Running above.
            setState(ObjectivesViewState.Idle((state as ObjectivesViewState).objectives))
            setEffect(
                BaseEffect.DisplayMessage(
                    basic {
                        title = buildText(ErrorTextConfigurer.instance as (dialogcontent.TextBuilder) -> Unit)
                    }
                )
            )
        }
}

/** The coroutine body ObjectivesViewModel launches for Load. */
class FetchObjectivesContinuation(private val vm: ObjectivesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.fetchObjectives()
}
