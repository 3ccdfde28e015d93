package app.dossier.source;

import flow.Flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import state.AppState;

/**
 * Reads and stores dossier state.
 */
public interface DossierDataSource {
    Flow2 observeDossier();

    /**
     * Suspending save of the given state.
     */
    Object saveDossier(AppState state, Continuation<? super Unit> continuation);
}
