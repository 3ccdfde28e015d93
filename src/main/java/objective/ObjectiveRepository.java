package objective;

import io.dorvodex.objective.data.dto.Objective;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import upload.DocumentUploadRequest;

/**
 * Suspending objective storage; each method returns its result through the continuation it is
 * given.
 */
public interface ObjectiveRepository {
    @Nullable
    Object getObjective2(@NotNull String str, @NotNull Continuation<? super Objective> continuation);

    @Nullable
    Object getObjectives2(@NotNull Continuation<? super List<Objective>> continuation);

    /**
     * Saves progress for the objective with this string key using the given list.
     */
    @Nullable
    Object saveObjectiveProgress(@NotNull String str, @NotNull List list, @NotNull ObjectiveProgressContinuation objectiveProgressContinuation);

    /**
     * Syncs objectives from an upload request; the outcome comes back through the continuation.
     */
    @Nullable
    Object syncObjectives(@NotNull DocumentUploadRequest documentUploadRequest, @NotNull ObjectiveSyncContinuation objectiveSyncContinuation);
}
