package deadline2

import app.objective.model2.ObjectiveEntity

/** Activates the deadline and answers the objective it opens (DeadlineStore is Java; this is its suspend call). */
suspend fun DeadlineStore.execute(params: DeadlineStore.Params): ObjectiveEntity = store.activateDeadline(params.deadlineUuid)
