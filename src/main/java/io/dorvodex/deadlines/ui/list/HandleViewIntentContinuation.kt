/*
 * Handles activating a list item. It sets loading, then looks up the deadline in the store by its
 * uuid. It emits either a generic error effect or the effect mapped from the entity, and clears
 * loading whichever way the lookup ends.
 */
package io.dorvodex.deadlines.ui.list

import deadline2.DeadlineStore
import deadline2.execute
import io.dorvodex.core.ui.base.effects.BaseEffect

internal suspend fun DeadlinesListViewModel.handleViewIntent(
    intent: DeadlinesListViewIntent.ItemIntent.Activate,
) {
    setState(state.copy(loading = true))
    runCatching { deadlineStore.execute(DeadlineStore.Params(intent.item.uuid)) }
        .onFailure { error -> emitEffect(BaseEffect.DisplayGenericError(error)) }
        .onSuccess { deadlineEntity ->
            emitEffect(deadlineEffectProvider.map(deadlineEntityMapper.map(deadlineEntity)))
        }
    setState(state.copy(loading = false))
}
