/*
 * Abstract base type for the service component, combining Hilt's service component interface with
 * the messaging service's injector.
 */
package app.di;

import messaging.AppMessagingServiceInjector;

public abstract class ServiceInjector implements dagger.hilt.internal.GeneratedComponent, AppMessagingServiceInjector, dagger.hilt.android.components.ServiceComponent {
}
