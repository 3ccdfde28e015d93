/*
 * Contract whose refresh is a Kotlin suspending function in its JVM form, resuming with an
 * AppUpdateEntity.
 */
package app.state2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import app.update.model.AppUpdateEntity;

public interface StateRepository {

	void setClientStalenessDays();

	Object refresh(Continuation<? super AppUpdateEntity> continuation);
}
