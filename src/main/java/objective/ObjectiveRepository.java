/*
 * Suspend-style store for objectives, each call completing through its continuation. Objectives
 * are fetched singly by UUID string or all at once. Progress is saved as StoreDataField values for
 * one objective, and syncing goes through a DocumentUploadRequest.
 */
package objective;

import io.dorvodex.objective.data.dto.Objective;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import request.DocumentUploadRequest;

public interface ObjectiveRepository {
    Object fetchObjectiveByUuid(@NotNull String str, @NotNull Continuation<? super Objective> continuation);

    Object fetchObjectives(@NotNull Continuation<? super List<Objective>> continuation);

    Object saveObjectiveProgress(@NotNull String str, @NotNull List<io.dorvodex.objective.data.dto.store.data.StoreDataField> list, @NotNull Continuation<? super kotlin.Unit> objectiveProgressContinuation);

    Object syncObjectives(@NotNull DocumentUploadRequest documentUploadRequest, @NotNull Continuation<? super kotlin.Unit> objectiveSyncContinuation);
}
