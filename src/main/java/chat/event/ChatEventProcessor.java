/*
 * Keeps the state source passed to it and defines Params, a value wrapper around one non-null
 * UiState event. Params takes its equality, hash and text form from that event alone.
 */
package chat.event;

import app.chat.model.UiState;
import app.state.AppStateSource;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEventProcessor {
    public final AppStateSource chatRepository;

    public ChatEventProcessor(AppStateSource chatRepository) {
        // Fails at once on a null source instead of leaving a null field to fail later.
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    public static final class Params {
        public final UiState event;

        public Params(UiState event) {
            // The null check here is what lets hashCode call event.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Params)) {
                return false;
            }
            Params params = (Params) object;
            // Uses a null-safe comparison, so equal events give equal Params.
            return Intrinsics.areEqual(this.event, params.event);
        }

        public final int hashCode() {
            return this.event.hashCode();
        }

        public final String toString() {
            return "Params(event=" + this.event + ")";
        }
    }
}
