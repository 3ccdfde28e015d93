/*
 * Holds a SuspendAction under the name eventsRepository and adds no further behaviour. The
 * constructor rejects a null argument, so the field is never null.
 */
package events;

import app.interaction.SuspendAction;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EventsHandler {

    @NotNull
    public final SuspendAction eventsRepository;

    public EventsHandler(@NotNull SuspendAction eventsRepository) {
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        this.eventsRepository = eventsRepository;
    }
}
