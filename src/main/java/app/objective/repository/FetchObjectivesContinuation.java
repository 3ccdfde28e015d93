/*
 * Holds the paused state of DefaultObjectiveRepository's suspending fetch between suspension
 * points, so the repository can resume where it stopped. L$0 and L$1 keep the repository and the
 * Mapper alive across a suspension, and result receives the value the awaited call resumed with.
 * When resumed, invokeSuspend stores that value, marks resumeState and re-enters the repository's
 * fetchNotifications with this same object.
 */
package app.objective.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.mapping.Mapper;

// Suspension state of DefaultObjectiveRepository.fetchObjectives.
@DebugMetadata(c = "io.dorvodex.objective.data.repository.DefaultObjectiveRepository", f = "DefaultObjectiveRepository.kt", l = 31, m = "fetchObjectives")
public final class FetchObjectivesContinuation extends ContinuationImpl {
    public DefaultObjectiveRepository L$0;
    public Mapper L$1;
    public Object result;
    public int resumeState;

    public final /* synthetic */ DefaultObjectiveRepository this$0;

    public FetchObjectivesContinuation(DefaultObjectiveRepository defaultObjectiveRepository, Continuation<? super FetchObjectivesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = defaultObjectiveRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state as a resumption, so the re-entered method can tell
        // that this continuation is its own saved frame and not a new caller's.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.fetchNotifications(this);
    }
}
