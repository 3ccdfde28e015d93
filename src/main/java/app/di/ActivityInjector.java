/*
 * Declares an abstract component type that combines the flag-source entry point, the builder entry
 * points for activity-retained and service components, and the startup hook.
 */
package app.di;

import app.flags.FragmentGetContextFix;

public abstract class ActivityInjector implements FragmentGetContextFix.FlagSource,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        AppStartup {
}
