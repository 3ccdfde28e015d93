/*
 * Suspending source that produces a list of subject property entities, delivered through the given
 * continuation.
 */
package fetch;

import kotlin.coroutines.Continuation;

import java.util.List;

import subject.entity.SubjectPropertyEntity;

public interface ItemsFetcher {
  Object fetch(Continuation<? super List<SubjectPropertyEntity>> continuation) throws Throwable;
}
