/*
 * Declares a state source: a Flow to observe, a UiState dispatch, and a suspending ChatEntity
 * load.
 */
package app.state;

import app.chat.model.ChatEntity;
import app.chat.model.UiState;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AppStateSource {
    Flow observeState();

    Unit dispatch(UiState state);

    Object loadState(Continuation<? super ChatEntity> continuation);
}
