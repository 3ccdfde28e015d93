/*
 * Stores AppState: observeDossier gives a Flow of states to collect, and saveDossier is a suspend
 * call that writes a new state.
 */
package app.dossier.source;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.state3.AppState;

public interface DossierDataSource {
    Flow<AppState> observeDossier();

    Object saveDossier(AppState state, Continuation<? super Unit> continuation);
}
