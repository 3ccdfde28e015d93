package io.dorvodex.objective.ui.objectives

import dialogcontent.buildText
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.objective.ui.objectives.model.Objectives
import logging.AppLog
import messages.basic

/**
 * Loads the objectives. While loading and after a failure the objectives of the current state stay shown.
 */
internal suspend fun ObjectivesViewModel.fetchObjectives() {
    // The state is captured before the switch to Running so its objectives can be carried over
    // into the loading state.
    val oldState: ObjectivesViewState = state

    setState(ObjectivesViewState.Running(oldState.objectives))

    runCatching { interactor.repository.fetchNotifications() }
        .onSuccess { objectives ->
            val newObjectives = objectiveMapper.map(objectives)

            setState(
                ObjectivesViewState.Idle(
                    Objectives.Idle(newObjectives)
                )
            )
        }
        .onFailure { throwable ->
            AppLog.e(throwable)

            // This reads the current state rather than oldState, so the objectives kept in Running
            // remain shown after the failure.
            setState(ObjectivesViewState.Idle(state.objectives))
            setEffect(
                BaseEffect.DisplayMessage(
                    basic {
                        // The failure message is a fixed error text; the throwable is only logged
                        // and never shown to the user.
                        title = buildText(ErrorTextConfigurer.instance)
                    }
                )
            )
        }
}
