package app.data.bundle;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation2;

@DebugMetadata(c = "io.dorvodex.dossier.domain.usecase.GetBundlesUseCase", f = "GetBundlesUseCase.kt", l = {28, 32}, m = "execute")
public final class GetBundlesUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object state;
    public GetBundlesUseCase.Params step;
    public final /* synthetic */ GetBundlesUseCase useCase;

    public GetBundlesUseCaseContinuation(GetBundlesUseCase getBundlesUseCase, Continuation2<? super GetBundlesUseCaseContinuation> continuation) {
        super((Continuation2) continuation);
        this.useCase = getBundlesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags resumption, so execute reuses this object and its saved label and
        // step.
        this.label |= Integer.MIN_VALUE;
        // Params is passed as null because resumption restores it from the step field.
        return this.useCase.execute(null, this);
    }
}
