package io.dorvodex.deadlines.ui.list

import deadline2.DeadlineStore
import io.dorvodex.core.ui.base.effects.BaseEffect

private suspend fun DeadlinesListViewModel.handleViewIntent(
    intent: DeadlinesListViewIntent.ItemIntent.Activate,
) {
    // loading is cleared after either outcome, since both handlers return before the final
    // setState.
    setState(state.copy(loading = true))
    runCatching { deadlineStore.execute(DeadlineStore.Params(intent.item.key)) }
        .onFailure { error -> emitEffect(BaseEffect.DisplayGenericError(error)) }
        .onSuccess { deadlineEntity ->
            emitEffect(deadlineEffectProvider.provide(deadlineEntityMapper.map(deadlineEntity)))
        }
    setState(state.copy(loading = false))
}
