/*
 * Holds the resume state for the suspending getDeadlines call of DefaultDeadlinesRepository. When
 * the awaited work finishes, invokeSuspend stores the outcome and flags label. It then calls
 * getDeadlines again with this same object, so the method picks up at the step recorded in label
 * rather than starting over.
 */
package deadlines;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.dorvodex.deadlines.data.repository.DefaultDeadlinesRepository", f = "DefaultDeadlinesRepository.kt", l = {22}, m = "getDeadlines")
public final class GetDeadlinesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public DefaultDeadlinesRepository savedRepository;
    public final DefaultDeadlinesRepository this$0;

    public GetDeadlinesContinuation(
        DefaultDeadlinesRepository defaultDeadlinesRepository,
        Continuation<? super GetDeadlinesContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.this$0 = defaultDeadlinesRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, so getDeadlines reuses it
        // instead of wrapping it in a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDeadlines(this);
    }
}
