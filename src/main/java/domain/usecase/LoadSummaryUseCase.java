package domain.usecase;

import coroutines.Continuation2;

import app.objective.model.BuroObjectivesEntity;

/**
 * Suspending load of the objectives summary, delivered through the continuation; may throw.
 */
public interface LoadSummaryUseCase {
    Object loadSummary(Continuation2<? super BuroObjectivesEntity> continuation) throws Throwable;
}
