/*
 * A single suspend operation that yields a BuroObjectivesEntity to its caller.
 */
package domain.usecase;

import kotlin.coroutines.Continuation;

import app.objective.model.BuroObjectivesEntity;

public interface LoadSummaryUseCase {
    Object loadSummary(Continuation<? super BuroObjectivesEntity> continuation) throws Throwable;
}
