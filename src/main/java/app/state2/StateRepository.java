package app.state2;

import coroutines.Continuation2;
import streams.StateStream;
import app.update.model.AppUpdateEntity;

/**
 * Exposes the state stream plus a suspending refresh that yields an AppUpdateEntity through the
 * continuation.
 */
public interface StateRepository {

	StateStream getStateFlow();

	Object refresh(Continuation2<? super AppUpdateEntity> continuation);
}
