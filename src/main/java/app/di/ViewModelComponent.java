/*
 * Activity-level component that links the app and retained components to fragments and view
 * models. It hands out fragment builders that carry itself. It builds Hilt's internal factory
 * factory from a fixed set of view-model class names plus a ViewModelFactoryComponent builder. Its
 * context-ready and inject hooks are empty, so calling them does nothing.
 */
package app.di;

import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelComponent extends ViewModelInjector {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(AppComponent singletonComponent,
            ActivityRetainedComponent activityRetained) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityRetained;
    }

    /**
     * Empty: no work runs when the context becomes ready, and inject below injects nothing.
     */
    @Override
    public final void onContextReady() {
    }

    @Override
    public final void inject() {

    }

    @Override
    public final ViewComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder holding the app component, the retained component and
        // this component.
        return new ViewComponentBuilder(singletonComponent, activityComponent, self);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // 37 is the number of add calls below, so change it whenever a name is added or removed.
        SetBuilder<String> builder = SetBuilder.newSetBuilder(37);
        // Each entry is a fully qualified view-model class name. A name that does not match its
        // class exactly is not recognised by the factory built from this set.
        builder.add("io.dorvodex.app.ui.menu.BottomSheetMenuViewModel");
        builder.add("io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewModel");
        builder.add("io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel");
        builder.add("io.dorvodex.dossier.ui.bundle.list.BundleListViewModel");
        builder.add("io.dorvodex.objective.ui.buro.BuroObjectivesViewModel");
        builder.add("io.dorvodex.scanner.ui.camera.CameraViewModel");
        builder.add("io.dorvodex.app.ui.chat.ChatViewModel");
        builder.add("io.dorvodex.dossier.ui.clusters.list.ClustersViewModel");
        builder.add("io.dorvodex.deadlines.ui.list.DeadlinesListViewModel");
        builder.add("io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel");
        builder.add("io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewModel");
        builder.add("io.dorvodex.app.ui.documents.list.DocumentsListViewModel");
        builder.add("io.dorvodex.core.ui.buro.document.name.edit.EditNameViewModel");
        builder.add("io.dorvodex.app.ui.auth.login.LoginViewModel");
        builder.add("io.dorvodex.app.ui.main.MainViewModel");
        builder.add("io.dorvodex.dialog.multipurpose.MultiPurposeViewModel");
        builder.add("io.dorvodex.survey.ui.question.multiplechoice.MultipleChoiceQuestionViewModel");
        builder.add("io.dorvodex.notification.ui.notifications.NotificationsViewModel");
        builder.add("io.dorvodex.objective.ui.objectives.ObjectivesViewModel");
        builder.add("io.dorvodex.survey.ui.question.open.OpenQuestionViewModel");
        builder.add("io.dorvodex.app.ui.privacy.PrivacyViewModel");
        builder.add("io.dorvodex.scanner.ui.roll.RollViewModel");
        builder.add("io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel");
        builder.add("io.dorvodex.core.ui.buro.document.saved.SavedViewModel");
        builder.add("io.dorvodex.scanner.ui.ScannerViewModel");
        builder.add("io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel");
        builder.add("io.dorvodex.app.ui.settings.SettingsViewModel");
        builder.add("io.dorvodex.app.ui.signature.edit.SoldaVanViewModel");
        builder.add("io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel");
        builder.add("io.dorvodex.app.ui.signature.scan.RenneNorViewModel");
        builder.add("io.dorvodex.survey.ui.question.singlechoice.SingleChoiceQuestionViewModel");
        builder.add("io.dorvodex.address.ui.objective.StoreAddressViewModel");
        builder.add("io.dorvodex.objective.ui.store.data.StoreDataViewModel");
        builder.add("io.dorvodex.survey.ui.survey.SurveyViewModel");
        builder.add("io.dorvodex.app.ui.typeform.TypeFormViewModel");
        builder.add("io.dorvodex.objective.ui.upload.document.UploadDocumentViewModel");
        builder.add("io.dorvodex.app.ui.auth.welcome.WelcomeViewModel");
        // build() picks the cheapest immutable set: empty, singleton, or a copied HashSet for two
        // or more names (duplicates removed), so later changes to the builder do not leak in.
        Set set = builder.build();
        // The builder receives the app and retained components, not this one, so view models built
        // through it see only those two scopes.
        ViewModelFactoryComponent viewModelFactory =
                new ViewModelFactoryComponent(singletonComponent, activityComponent);
        // A new factory factory, pairing the name set with the builder, is created on every call.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelFactory);
    }
}
