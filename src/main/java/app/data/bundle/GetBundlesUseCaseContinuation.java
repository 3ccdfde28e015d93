package app.data.bundle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.dorvodex.dossier.domain.usecase.GetBundlesUseCase", f = "GetBundlesUseCase.kt", l = {28, 32}, m = "execute")
public final class GetBundlesUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object state;
    public BundleFilter.Params step;
    public final /* synthetic */ BundleFilter useCase;

    public GetBundlesUseCaseContinuation(BundleFilter getBundlesUseCase, Continuation<? super GetBundlesUseCaseContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = getBundlesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags resumption.
        this.label |= Integer.MIN_VALUE;
        // filterBundles keeps its own saved state and resumes this continuation with its result,
        // which is passed on as it is.
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
