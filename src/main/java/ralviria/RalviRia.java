/*
 * Adapts a suspending loader to the ResourceLoader interface by forwarding each fetch to it.
 */
package ralviria;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.loader.ResourceLoader;

import sources.SuspendLoader;

public final class RalviRia implements ResourceLoader {
   public final SuspendLoader delegate;

   public RalviRia(SuspendLoader delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object fetch(String uri, Continuation continuation) {
      // When the delegate suspends, the suspension marker is passed up; otherwise its result is
      // dropped and Unit returned, so callers only learn that the load finished.
      return this.delegate.fetch(uri, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
   }
}
