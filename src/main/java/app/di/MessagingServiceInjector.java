/*
 * Service-level component that injects the messaging service by copying two handlers from the app
 * component's providers into the service's fields.
 */
package app.di;

import io.dorvodex.messaging.firebase.service.AppMessagingService;

public final class MessagingServiceInjector extends ServiceInjector {
    public final AppComponent singletonComponent;

    public MessagingServiceInjector(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void injectMembers(AppMessagingService instance) {
        AppComponent component = singletonComponent;
        instance.remoteMessageHandler = component.remoteMessageHandlerProvider.get();
        instance.refreshTokenHandler = component.refreshTokenHandlerProvider.get();
    }
}
