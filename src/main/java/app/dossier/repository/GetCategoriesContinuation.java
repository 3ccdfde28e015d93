/*
 * Holds the suspended state of DefaultServiceRepository's getCategories coroutine: the value it
 * resumes with, a label word and two saved locals, a Mapper and a repository reference. When the
 * coroutine machinery resumes this frame, invokeSuspend stores the value, marks labelIndex and
 * calls repository.invoke with itself.
 */
package app.dossier.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.mapping.Mapper;

@DebugMetadata(c = "io.dorvodex.dossier.data.repository.DefaultServiceRepository", f = "DefaultServiceRepository.kt", l = 32, m = "getCategories")
public final class GetCategoriesContinuation extends ContinuationImpl {
    /**
     * invokeSuspend only ORs in the sign bit, so the other bits of labelIndex survive each resume.
     */
    public int labelIndex;
    public Object result;
    public Mapper collector;
    public DefaultServiceRepository repositoryRef;
    public final DefaultServiceRepository repository;

    public GetCategoriesContinuation(DefaultServiceRepository repository, Continuation<? super GetCategoriesContinuation> continuation) {
        // The caller's continuation becomes the completion of this ContinuationImpl frame.
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering getCategories
        this.labelIndex |= 0x80000000;
        return repository.invoke(this);
    }
}
