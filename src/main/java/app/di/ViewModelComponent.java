package app.di;

import com.google.android.gms.internal.firebase_auth_api.c1_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One instance per view-model scope; builds view components and the factory key set.
 */
public final class ViewModelComponent extends ViewModelInjector {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(AppComponent singletonComponent,
            ActivityRetainedComponent activityRetained) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityRetained;
    }

    @Override
    public final void injectMainActivity() {
    }

    @Override
    public final void injectScannerActivity() {

    }

    @Override
    public final ViewComponentBuilder d() {
        // Each call returns a new builder sharing this component as parent.
        return new ViewComponentBuilder(singletonComponent, activityComponent, self);
    }

    /**
     * Returns the set of view-model class names this scope may create, with their factory.
     */
    @Override
    public final md.a_2.c_2 a() {
        // Names must match the fully qualified class names exactly; a typo leaves that view model
        // without a key.
        c1_2 builder = new c1_2();
        builder.a("io.dorvodex.app.ui.menu.BottomSheetMenuViewModel");
        builder.a("io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewModel");
        builder.a("io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel");
        builder.a("io.dorvodex.dossier.ui.bundle.list.BundleListViewModel");
        builder.a("io.dorvodex.objective.ui.buro.BuroObjectivesViewModel");
        builder.a("io.dorvodex.scanner.ui.camera.CameraViewModel");
        builder.a("io.dorvodex.app.ui.chat.ChatViewModel");
        builder.a("io.dorvodex.dossier.ui.clusters.list.ClustersViewModel");
        builder.a("io.dorvodex.deadlines.ui.list.DeadlinesListViewModel");
        builder.a("io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel");
        builder.a("io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewModel");
        builder.a("io.dorvodex.app.ui.documents.list.DocumentsListViewModel");
        builder.a("io.dorvodex.core.ui.buro.document.name.edit.EditNameViewModel");
        builder.a("io.dorvodex.app.ui.auth.login.LoginViewModel");
        builder.a("io.dorvodex.app.ui.main.MainViewModel");
        builder.a("io.dorvodex.dialog.multipurpose.MultiPurposeViewModel");
        builder.a("io.dorvodex.survey.ui.question.multiplechoice.MultipleChoiceQuestionViewModel");
        builder.a("io.dorvodex.notification.ui.notifications.NotificationsViewModel");
        builder.a("io.dorvodex.objective.ui.objectives.ObjectivesViewModel");
        builder.a("io.dorvodex.survey.ui.question.open.OpenQuestionViewModel");
        builder.a("io.dorvodex.app.ui.privacy.PrivacyViewModel");
        builder.a("io.dorvodex.scanner.ui.roll.RollViewModel");
        builder.a("io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel");
        builder.a("io.dorvodex.core.ui.buro.document.saved.SavedViewModel");
        builder.a("io.dorvodex.scanner.ui.ScannerViewModel");
        builder.a("io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel");
        builder.a("io.dorvodex.app.ui.settings.SettingsViewModel");
        builder.a("io.dorvodex.app.ui.signature.edit.SoldaVanViewModel");
        builder.a("io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel");
        builder.a("io.dorvodex.app.ui.signature.scan.RenneNorViewModel");
        builder.a("io.dorvodex.survey.ui.question.singlechoice.SingleChoiceQuestionViewModel");
        builder.a("io.dorvodex.address.ui.objective.StoreAddressViewModel");
        builder.a("io.dorvodex.objective.ui.store.data.StoreDataViewModel");
        builder.a("io.dorvodex.survey.ui.survey.SurveyViewModel");
        builder.a("io.dorvodex.app.ui.typeform.TypeFormViewModel");
        builder.a("io.dorvodex.objective.ui.upload.document.UploadDocumentViewModel");
        builder.a("io.dorvodex.app.ui.auth.welcome.WelcomeViewModel");
        // The list keeps insertion order and may hold duplicates; the set below removes them.
        List names = builder.a;
        // Picks the cheapest immutable set: empty, singleton, or a copied HashSet for two or more
        // names, so later changes to the list do not leak in.
        Set set = names.isEmpty() ? Collections.emptySet()
                : names.size() == 1 ? Collections.singleton(names.get(0))
                : Collections.unmodifiableSet(new HashSet<>(names));
        ViewModelFactoryComponent viewModelFactory =
                new ViewModelFactoryComponent(singletonComponent, activityComponent);
        return new md.a_2.c_2(set, viewModelFactory);
    }
}
