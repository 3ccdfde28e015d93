package app.state;

import app.chat.model.ChatEntity;
import app.chat.model.UiState;

import flow.Flow;

import job.Deferred;

import coroutines.Continuation;

/**
 * Source of the app state; loadState suspends through the given continuation.
 */
public interface AppStateSource {
    Flow observeState();

    Deferred dispatch(UiState state);

    Object loadState(Continuation<? super ChatEntity> continuation);
}
