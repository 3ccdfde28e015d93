/*
 * Abstract base type for the activity-retained component, combining Hilt's retained-component
 * interface with the entry points for building activity components and for reading the retained
 * lifecycle.
 */
package app.di;

public abstract class ActivityRetainedInjector implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
