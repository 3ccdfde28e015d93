package app.document.sync;

import app.dossier.source.DossierDataSource;
import iu.a0_2;
import iu.w_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import state.AppState;

/**
 * Holds app state in a flow; saving emits into it and observers read the same flow.
 */
public final class SyncTaskImpl implements DossierDataSource {

    public final a0_2 flow;

    public SyncTaskImpl() {
        this.flow = a1.a_2.b(null, 6);
    }

    @Override // app.dossier.source.DossierDataSource
    public final Object saveDossier(AppState appState, Continuation<? super Unit> continuation) {
        Object result = this.flow.b(appState, continuation);
        // Passes the suspension marker through so the caller suspends; otherwise the save finished
        // at once.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.dossier.source.DossierDataSource
    public final w_2 observeDossier() {
        // Each call wraps the same flow, so all observers see the same emissions.
        return new w_2<>(this.flow);
    }
}
