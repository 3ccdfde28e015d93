/*
 * Holds the suspended state of DefaultBundleRepository's getBundles coroutine: the value it
 * resumes with, a label word and two saved locals, a Mapper and a repository reference. When the
 * coroutine machinery resumes this frame, invokeSuspend stores the value, marks labelIndex and
 * calls repository.call with itself.
 */
package app.dossier.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.mapping.Mapper;

@DebugMetadata(c = "io.dorvodex.dossier.data.repository.DefaultBundleRepository", f = "DefaultBundleRepository.kt", l = 23, m = "getBundles")
public final class GetBundlesContinuation extends ContinuationImpl {
    /**
     * invokeSuspend only ORs in the sign bit, so the other bits of labelIndex survive each resume.
     */
    public int labelIndex;
    public Object result;
    public Mapper collector;
    public DefaultBundleRepository repositoryRef;
    public final DefaultBundleRepository repository;

    public GetBundlesContinuation(DefaultBundleRepository repository, Continuation<? super GetBundlesContinuation> continuation) {
        // The caller's continuation becomes the completion of this ContinuationImpl frame.
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering getBundles
        this.labelIndex |= 0x80000000;
        return repository.call(this);
    }
}
