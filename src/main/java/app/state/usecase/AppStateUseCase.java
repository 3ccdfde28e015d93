/*
 * Holds the dossier data source a use case works with, plus a Params value that wraps the
 * application state to pass in.
 */
package app.state.usecase;

import app.dossier.source.DossierDataSource;
import app.state3.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class AppStateUseCase {

    public final DossierDataSource repository;

    /**
     * The argument named appStateRepository is stored as repository; null is rejected at
     * construction.
     */
    public AppStateUseCase(DossierDataSource appStateRepository) {
        Intrinsics.checkNotNullParameter(appStateRepository, "appStateRepository");
        this.repository = appStateRepository;
    }

    /**
     * Value holder whose equality and hash come entirely from the wrapped AppState, so two Params
     * are equal exactly when their states are.
     */
    public static final class Params {
        public final AppState state;

        public Params(AppState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params params = (Params) o;
            if (!Intrinsics.areEqual(this.state, params.state)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(state=" + this.state + ")";
        }
    }
}
