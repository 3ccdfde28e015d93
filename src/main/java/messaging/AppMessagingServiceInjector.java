/*
 * Declares the single call that fills an already created messaging service instance.
 */
package messaging;

import io.dorvodex.messaging.firebase.service.AppMessagingService;

/**
 * The service component's injector for the messaging service: fills its handler fields.
 */
public interface AppMessagingServiceInjector {
    void injectMembers(AppMessagingService instance);
}
