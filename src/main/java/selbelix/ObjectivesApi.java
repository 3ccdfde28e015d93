package selbelix;

import coroutines.Continuation;

import io.dorvodex.objective.data.buro.dto.BuroObjectivesResponse;

import uw.f;

/**
 * Retrofit-style GET of the objectives list, relative to the base URL.
 */
public interface ObjectivesApi {
  @f("direct/buro/objectives/")
  Object getObjectives(Continuation<? super BuroObjectivesResponse> cont);
}
