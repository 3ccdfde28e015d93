package app.di;

/**
 * The fragment component (Hilt's FragmentC) that the base fragments' generatedComponent() yields and
 * cast to their injector interfaces. The fragments have no injected fields, so each inject method of
 * those interfaces is a no-op here; view models come from the activity's factory.
 */
public final class FragmentScopeComponent extends ApplicationInjector implements dagger.hilt.android.components.FragmentComponent {
    public final ViewModelComponent activityComponent;

    public FragmentScopeComponent(ViewModelComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
