package events.usecase;

import io.dorvodex.events.data.dto.EventRequest;

import app.events.api.EventApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import repository.EventRepository;

/**
 * Business logic to send an event.
 *
 */
public final class EventRequestHandler implements EventRepository {

    public final EventApi sender;

    public EventRequestHandler(EventApi sender) {
        this.sender = sender;
    }

    /**
     * Send an event request.
     *
     * @param request Event request
     */
    @Override
    public Object sendEvent(final EventRequest request, Continuation c) {
        // The continuation is passed on so the API call can suspend this call and resume the
        // caller later.
        Object result = sender.postOnClickEvent(request, c);
        // A suspended call hands its marker back to the caller.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Once the call has finished without suspending, the result is discarded and the caller
        // always gets the same constant.
        return Unit.INSTANCE;
    }

}
