/*
 * Acts as the fragment-level injector: one object implements every fragment injector interface, so
 * a fragment that casts its component to any of them gets this same instance. It keeps the
 * activity-level component it was built from and passes the view-model factory lookup on to it.
 * Every inject call returns without touching the fragment.
 */
package app.di;

/**
 * The fragment component (Hilt's FragmentC) that the base fragments' generatedComponent() yields and
 * cast to their injector interfaces. The fragments have no injected fields, so each inject method of
 * those interfaces is a no-op here; view models come from the activity's factory.
 */
public final class FragmentScopeComponent extends ApplicationInjector implements dagger.hilt.android.components.FragmentComponent,
        app.typeform.TypeFormInjectable, app.ui.fragment.FragmentInjector, app.ui.hilt.FragmentInjector,
        app.welcome.WelcomeFragment_GeneratedInjector, fragment2.FragmentComponent, notifications.ui.FragmentInjector,
        rennenor.RenneNorInjector, servicedetail.ServiceDetailInjector, ui.base.ComponentInjector, ui.hilt.FragmentInjector, app.ui.listeners.DocumentsListInjectable {
    /**
     * The activity-level component this one was created from. Fragments get their view-model
     * factory source through it, so both levels share one provider.
     */
    public final ViewModelComponent activityComponent;

    public FragmentScopeComponent(ViewModelComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of building a factory here, so a fragment and its activity get
        // view-model factories from the same source.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * All inject methods return at once, so any field a fragment marks for injection keeps its
     * default value.
     */
    @Override public void inject() {}
    @Override public void injectUploadDocumentFragment() {}
    @Override public void injectMultiPurposeDialogFragment() {}
    @Override public void injectFragment() {}
    @Override public void injectEditNameFragment() {}
    @Override public void injectStoreAddressFragment() {}
    @Override public void injectSavedSignedDocumentFragment() {}
    @Override public void injectDocumentsListMenuFragment() {}
    @Override public void injectBottomSheetMenuFragment() {}
    @Override public void injectPrivacyFragment() {}
    @Override public void injectSettingsFragment() {}
    @Override public void injectSignatureFilterFragment() {}
    @Override public void injectSavedFragment() {}
    @Override public void injectDeadlinesListFragment() {}
    @Override public void injectClustersFragment() {}
    @Override public void injectBuroObjectivesFragment() {}
    @Override public void injectStoreDataFragment() {}
    @Override public void injectServiceDetailFragment() {}
    @Override public void injectLoginFragment() {}
    @Override public void injectWelcomeFragment() {}
}
