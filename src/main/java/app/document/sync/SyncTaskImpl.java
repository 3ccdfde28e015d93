/*
 * Passes app states from saveDossier to collectors of observeDossier through one shared flow that
 * replays the latest state to each new collector.
 */
package app.document.sync;

import app.dossier.source.DossierDataSource;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.state3.AppState;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SyncTaskImpl implements DossierDataSource {

    public final MutableSharedFlow flow;

    public SyncTaskImpl() {
        // Replay 1, no extra buffer and SUSPEND mean emit waits for slow subscribers instead of
        // dropping states.
        this.flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    @Override // app.dossier.source.DossierDataSource
    public final Object saveDossier(AppState appState, Continuation<? super Unit> continuation) {
        Object result = this.flow.emit(appState, continuation);
        // Hands back the suspension marker when emit suspended, otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.dossier.source.DossierDataSource
    public final SharedFlow observeDossier() {
        return FlowKt.asSharedFlow(this.flow);
    }
}
