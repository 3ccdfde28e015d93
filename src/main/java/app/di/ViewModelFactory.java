/*
 * Builds each of the app's view models on demand, keyed by its fully qualified class name, using
 * dependencies taken from an AppComponent and one SavedStateHandle. The constructor creates one
 * SwitchingProvider for each view model and gives each a distinct integer id. getHiltViewModelMap
 * publishes those providers under class-name keys. Calling a provider's get() switches on its id
 * and constructs that view model with a freshly assembled set of use cases, mappers and
 * repositories. The id set in the constructor, the case label in get() and the map key must all
 * agree, or a lookup yields the wrong type or none at all.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.address.AddressViewModel;
import app.address.UpdateAddressUseCase;
import app.address.delegate.StoreAddressController;
import app.address.delegate.StoreAddressPresenter;
import buro.mapper.DocumentEntityToModelMapper;
import buro.mapper.StatusEntityToModelMapper;
import app.bundle.usecase.RepositoryUseCase;
import app.dossier.usecase.CategoriesUseCase;
import storage.DocumentsStorageRepository;
import domain.usecase.document.UpdateUserDocumentNameUseCase;
import app.content.mapper.FilteredSummaryMapper;
import app.content.mapper.NamedTextMapper;
import app.content.mapper.EvraRexMapper;
import app.content.mapper.StoreFieldMapper;
import app.content.mapper.TextSummaryMapper;
import app.data.bundle.BundleFilter;
import app.data.bundle.BundleUseCase;
import repository.user.DefaultUserRepository;
import deadline2.DeadlineStore;
import app.documents.delegates.DocumentViewerPresenter;
import app.documents.delegates.SignatureViewerPresenter;
import signeddocument.SignedDocumentMapper;
import app.documents.usecases.UploadLocalFileContentUseCase;
import domain.usecase.document.GetDocumentByIdUseCase;
import domain.usecase.document.DocumentFetchUseCase;
import domain.usecase.document.DocumentShareUseCase;
import domain.usecase.document.CancelSignedDocumentUseCase;
import domain.usecase.document.CreateSignedDocumentUseCase;
import domain.usecase.document.GetDocumentsUseCase;
import domain.usecase.document.UploadSignedDocumentUseCase;
import events.EventsHandler;
import app.image.ImageCropper;
import app.image.ImageResizer;
import app.image.TempFileCreator;
import app.image.UriFileCopier;
import app.mapping.dossier.DossierMapper;
import app.mapping.dossier.DossierModeMapper;
import app.mapping.dossier.DossierStatusMapper;
import app.mapping.dossier.DossierTypeMapper;
import app.mapping.dossier.ObjectiveEffectMapper;
import app.notification.MarkNotificationUseCase;
import app.notification.NotificationAction;
import app.notification.NotificationRegistrar;
import app.notification.NotificationsUseCase;
import app.registration.RegistrationIdProvider;
import objective.store.delegate.StoreDataPresenter;
import objective.usecase.ObjectiveDataUpdater;
import objective.usecase.ObjectiveFetcher;
import app.pipeline.BaseRunner;
import app.pipeline.SequencedRunner;
import preferences.holder.PreferencesHolder;
import app.gatekeeper.SignedInCheck;
import app.settings2.SettingsProvider;
import app.settings2.DefaultSettingsHelper;
import survey.signature.SignatureUseCase;
import app.state.usecase.AppStateUseCase;
import app.survey.answer.AnswerStateMapper;
import app.survey.answer.ChoiceMapper;
import app.survey.answer.OptionMapper;
import app.survey.answer.SurveyAnswerStateMapper;
import app.survey.data.AnswerRepository;
import app.survey.data.SurveyRepositoryAdapter;
import app.survey.delegate.SurveyIntentHandler;
import app.survey.delegate.SurveyViewModel2;
import app.survey.mapper.QuestionTypeMapper;
import app.survey.mapper.QuestionTypeSource;
import app.survey.mapper.SurveyAnswerMapper;
import app.survey.mapper.SurveyAnswerSource;
import app.survey.mapper.SurveyQuestionMapper;
import survey.ui.SurveyStateHolder;
import app.tutorial.data.TutorialDisplayedStore;
import app.tutorial.usecase.TutorialDisplayedMarker;
import app.tutorial.usecase.TutorialDisplayedQuery;
import usecase.init.InitAppUseCase;
import usecase.invitation.FetchInvitationUseCase;
import stub.bindings.StubAdapter;
import stub.bindings.StubBinding;

import io.dorvodex.address.ui.objective.StoreAddressViewModel;
import io.dorvodex.app.ui.auth.login.LoginViewModel;
import io.dorvodex.app.ui.auth.welcome.WelcomeViewModel;
import io.dorvodex.app.ui.chat.ChatViewModel;
import io.dorvodex.app.ui.documents.list.DocumentsListViewModel;
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewModel;
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel;
import io.dorvodex.app.ui.main.MainViewModel;
import io.dorvodex.app.ui.menu.BottomSheetMenuViewModel;
import io.dorvodex.app.ui.privacy.PrivacyViewModel;
import io.dorvodex.app.ui.settings.SettingsViewModel;
import io.dorvodex.app.ui.signature.edit.SoldaVanViewModel;
import io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel;
import io.dorvodex.app.ui.signature.scan.RenneNorViewModel;
import io.dorvodex.app.ui.typeform.TypeFormViewModel;
import io.dorvodex.core.ui.buro.document.name.edit.EditNameViewModel;
import io.dorvodex.core.ui.buro.document.saved.SavedViewModel;
import io.dorvodex.deadlines.ui.list.DeadlinesListViewModel;
import io.dorvodex.dialog.multipurpose.MultiPurposeViewModel;
import io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewModel;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel;
import io.dorvodex.dossier.ui.bundle.list.BundleListViewModel;
import io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel;
import io.dorvodex.dossier.ui.clusters.list.ClustersViewModel;
import io.dorvodex.notification.ui.notifications.NotificationsViewModel;
import io.dorvodex.objective.ui.buro.BuroObjectivesViewModel;
import io.dorvodex.objective.ui.objectives.ObjectivesViewModel;
import io.dorvodex.objective.ui.store.data.StoreDataViewModel;
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewModel;
import io.dorvodex.scanner.ui.ScannerViewModel;
import io.dorvodex.scanner.ui.camera.CameraViewModel;
import io.dorvodex.scanner.ui.roll.RollViewModel;
import io.dorvodex.survey.ui.question.multiplechoice.MultipleChoiceQuestionViewModel;
import io.dorvodex.survey.ui.question.open.OpenQuestionViewModel;
import io.dorvodex.survey.ui.question.singlechoice.SingleChoiceQuestionViewModel;
import io.dorvodex.survey.ui.survey.SurveyViewModel;

import java.util.Collections;
import java.util.Map;

/**
 * Holds one provider field for each view model. Providers read appComponent and savedStateHandle
 * back through their factory reference, so both fields must be set before any provider's get()
 * runs. The constructor assigns them before creating the providers, and it never calls get()
 * itself.
 */
public final class ViewModelFactory extends FragmentInjector {
  /**
   * Supplies the repository, mapper and data-source providers used by the cases in
   * SwitchingProvider.get(). getNavigationHelper also reads it to reach the app-state repository.
   */
  public final AppComponent appComponent;
  /**
   * One handle is passed to every view model here that takes a SavedStateHandle (cases 0, 2, 9,
   * 10, 12, 15, 22 to 25, 27 to 29, 31 to 33 and 35). All of those instances therefore see the
   * same saved-state entries.
   */
  public final SavedStateHandle savedStateHandle;
  /**
   * Each field holds a raw SwitchingProvider whose id selects a case in get(). The fields are
   * public and non-final. If one is reassigned, a map returned earlier by getHiltViewModelMap
   * keeps the old provider, because the map stores the references that were current when it was
   * built.
   */
  public SwitchingProvider bottomSheetMenuProvider;

  public SwitchingProvider bundleContainerListProvider;

  public SwitchingProvider bundleDetailProvider;

  public SwitchingProvider bundleListProvider;

  public SwitchingProvider buroObjectivesProvider;

  public SwitchingProvider cameraProvider;

  public SwitchingProvider chatProvider;

  public SwitchingProvider clustersProvider;

  public SwitchingProvider deadlinesListProvider;

  public SwitchingProvider documentViewerProvider;

  public SwitchingProvider documentsListMenuProvider;

  public SwitchingProvider documentsListProvider;

  public SwitchingProvider editNameProvider;

  public SwitchingProvider loginProvider;

  public SwitchingProvider mainProvider;

  public SwitchingProvider multiPurposeProvider;

  public SwitchingProvider multipleChoiceQuestionProvider;

  public SwitchingProvider notificationsProvider;

  public SwitchingProvider objectivesProvider;

  public SwitchingProvider openQuestionProvider;

  public SwitchingProvider privacyProvider;

  public SwitchingProvider rollProvider;

  public SwitchingProvider savedSignedDocumentProvider;

  public SwitchingProvider savedProvider;

  public SwitchingProvider scannerProvider;

  public SwitchingProvider serviceDetailProvider;

  public SwitchingProvider settingsProvider;

  public SwitchingProvider soldaVanProvider;

  public SwitchingProvider signatureFilterProvider;

  public SwitchingProvider renneNorProvider;

  public SwitchingProvider singleChoiceQuestionProvider;

  public SwitchingProvider storeAddressProvider;

  public SwitchingProvider storeDataProvider;

  public SwitchingProvider surveyProvider;

  public SwitchingProvider typeFormProvider;

  public SwitchingProvider uploadDocumentProvider;

  public SwitchingProvider welcomeProvider;

  /**
   * Creating a provider only stores the component, this factory and an id; nothing is built
   * eagerly. With 37 providers, ids 0 to 36 are used. Each view model is constructed only when its
   * provider's get() is called.
   */
  public ViewModelFactory(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
    this.appComponent = appComponent;
    this.savedStateHandle = savedStateHandle;
    // Ids must stay unique, and each one needs a matching case in SwitchingProvider.get(). An id
    // with no case, such as 37, is accepted here without complaint and fails only on the first
    // get(), through the default branch.
    this.bottomSheetMenuProvider = new SwitchingProvider<>(appComponent, this, 0);
    this.bundleContainerListProvider = new SwitchingProvider<>(appComponent, this, 1);
    this.bundleDetailProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.bundleListProvider = new SwitchingProvider<>(appComponent, this, 3);
    this.buroObjectivesProvider = new SwitchingProvider<>(appComponent, this, 4);
    this.cameraProvider = new SwitchingProvider<>(appComponent, this, 5);
    this.chatProvider = new SwitchingProvider<>(appComponent, this, 6);
    this.clustersProvider = new SwitchingProvider<>(appComponent, this, 7);
    this.deadlinesListProvider = new SwitchingProvider<>(appComponent, this, 8);
    this.documentViewerProvider = new SwitchingProvider<>(appComponent, this, 9);
    this.documentsListMenuProvider = new SwitchingProvider<>(appComponent, this, 10);
    this.documentsListProvider = new SwitchingProvider<>(appComponent, this, 11);
    this.editNameProvider = new SwitchingProvider<>(appComponent, this, 12);
    this.loginProvider = new SwitchingProvider<>(appComponent, this, 13);
    this.mainProvider = new SwitchingProvider<>(appComponent, this, 14);
    this.multiPurposeProvider = new SwitchingProvider<>(appComponent, this, 15);
    this.multipleChoiceQuestionProvider = new SwitchingProvider<>(appComponent, this, 16);
    this.notificationsProvider = new SwitchingProvider<>(appComponent, this, 17);
    this.objectivesProvider = new SwitchingProvider<>(appComponent, this, 18);
    this.openQuestionProvider = new SwitchingProvider<>(appComponent, this, 19);
    this.privacyProvider = new SwitchingProvider<>(appComponent, this, 20);
    this.rollProvider = new SwitchingProvider<>(appComponent, this, 21);
    this.savedSignedDocumentProvider = new SwitchingProvider<>(appComponent, this, 22);
    this.savedProvider = new SwitchingProvider<>(appComponent, this, 23);
    this.scannerProvider = new SwitchingProvider<>(appComponent, this, 24);
    this.serviceDetailProvider = new SwitchingProvider<>(appComponent, this, 25);
    this.settingsProvider = new SwitchingProvider<>(appComponent, this, 26);
    this.soldaVanProvider = new SwitchingProvider<>(appComponent, this, 27);
    this.signatureFilterProvider = new SwitchingProvider<>(appComponent, this, 28);
    this.renneNorProvider = new SwitchingProvider<>(appComponent, this, 29);
    this.singleChoiceQuestionProvider = new SwitchingProvider<>(appComponent, this, 30);
    this.storeAddressProvider = new SwitchingProvider<>(appComponent, this, 31);
    this.storeDataProvider = new SwitchingProvider<>(appComponent, this, 32);
    this.surveyProvider = new SwitchingProvider<>(appComponent, this, 33);
    this.typeFormProvider = new SwitchingProvider<>(appComponent, this, 34);
    this.uploadDocumentProvider = new SwitchingProvider<>(appComponent, this, 35);
    this.welcomeProvider = new SwitchingProvider<>(appComponent, this, 36);
  }

  /**
   * Returns a new AppStateUseCase on every call, built around whatever
   * appStateRepositoryProvider.get() returns. Each view model that receives it gets its own
   * use-case instance. Whether they share the underlying repository depends on that provider. It
   * is static and takes the factory explicitly so the nested SwitchingProvider can call it with
   * its factory reference.
   */
  public static AppStateUseCase getNavigationHelper(ViewModelFactory factory) {
    return new AppStateUseCase(factory.appComponent.appStateRepositoryProvider.get());
  }

  // Keys are the fully qualified ViewModel class names.
  @Override
  public final Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // LinkedHashMap keeps insertion order, so iterating the returned map follows the order of the
    // put calls below. With the default load factor of 0.75, a capacity of 37 rounds up to a
    // 64-slot table with a threshold of 48. The 37 puts below therefore never trigger a rehash.
    Map<String, javax.inject.Provider<ViewModel>> builder = new java.util.LinkedHashMap<>(37);
    // Each key must equal the view model's Class.getName() exactly. A misspelt key leaves that
    // view model unreachable by name even though its provider exists. A repeated key makes put
    // overwrite the earlier entry, so the map would silently hold fewer than 37 providers.
    builder.put("io.dorvodex.app.ui.menu.BottomSheetMenuViewModel", bottomSheetMenuProvider);
    builder.put("io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewModel", bundleContainerListProvider);
    builder.put("io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel", bundleDetailProvider);
    builder.put("io.dorvodex.dossier.ui.bundle.list.BundleListViewModel", bundleListProvider);
    builder.put("io.dorvodex.objective.ui.buro.BuroObjectivesViewModel", buroObjectivesProvider);
    builder.put("io.dorvodex.scanner.ui.camera.CameraViewModel", cameraProvider);
    builder.put("io.dorvodex.app.ui.chat.ChatViewModel", chatProvider);
    builder.put("io.dorvodex.dossier.ui.clusters.list.ClustersViewModel", clustersProvider);
    builder.put("io.dorvodex.deadlines.ui.list.DeadlinesListViewModel", deadlinesListProvider);
    builder.put("io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel", documentViewerProvider);
    builder.put("io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewModel", documentsListMenuProvider);
    builder.put("io.dorvodex.app.ui.documents.list.DocumentsListViewModel", documentsListProvider);
    builder.put("io.dorvodex.core.ui.buro.document.name.edit.EditNameViewModel", editNameProvider);
    builder.put("io.dorvodex.app.ui.auth.login.LoginViewModel", loginProvider);
    builder.put("io.dorvodex.app.ui.main.MainViewModel", mainProvider);
    builder.put("io.dorvodex.dialog.multipurpose.MultiPurposeViewModel", multiPurposeProvider);
    builder.put("io.dorvodex.survey.ui.question.multiplechoice.MultipleChoiceQuestionViewModel", multipleChoiceQuestionProvider);
    builder.put("io.dorvodex.notification.ui.notifications.NotificationsViewModel", notificationsProvider);
    builder.put("io.dorvodex.objective.ui.objectives.ObjectivesViewModel", objectivesProvider);
    builder.put("io.dorvodex.survey.ui.question.open.OpenQuestionViewModel", openQuestionProvider);
    builder.put("io.dorvodex.app.ui.privacy.PrivacyViewModel", privacyProvider);
    builder.put("io.dorvodex.scanner.ui.roll.RollViewModel", rollProvider);
    builder.put("io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel", savedSignedDocumentProvider);
    builder.put("io.dorvodex.core.ui.buro.document.saved.SavedViewModel", savedProvider);
    builder.put("io.dorvodex.scanner.ui.ScannerViewModel", scannerProvider);
    builder.put("io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel", serviceDetailProvider);
    builder.put("io.dorvodex.app.ui.settings.SettingsViewModel", settingsProvider);
    builder.put("io.dorvodex.app.ui.signature.edit.SoldaVanViewModel", soldaVanProvider);
    builder.put("io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel", signatureFilterProvider);
    builder.put("io.dorvodex.app.ui.signature.scan.RenneNorViewModel", renneNorProvider);
    builder.put("io.dorvodex.survey.ui.question.singlechoice.SingleChoiceQuestionViewModel", singleChoiceQuestionProvider);
    builder.put("io.dorvodex.address.ui.objective.StoreAddressViewModel", storeAddressProvider);
    builder.put("io.dorvodex.objective.ui.store.data.StoreDataViewModel", storeDataProvider);
    builder.put("io.dorvodex.survey.ui.survey.SurveyViewModel", surveyProvider);
    builder.put("io.dorvodex.app.ui.typeform.TypeFormViewModel", typeFormProvider);
    builder.put("io.dorvodex.objective.ui.upload.document.UploadDocumentViewModel", uploadDocumentProvider);
    // Adding a view model takes four matching edits: a provider field, a constructor line with the
    // next unused id, a case in SwitchingProvider.get(), and a put here with the exact class name.
    builder.put("io.dorvodex.app.ui.auth.welcome.WelcomeViewModel", welcomeProvider);
    // The raw cast drops the value type so the holder's map can be returned as the declared map
    // type; every value put above is a SwitchingProvider, which implements javax.inject.Provider.
    Map map = builder;
    // The map always holds 37 entries at this point, so callers receive the unmodifiable view.
    // Calling put or remove on it throws UnsupportedOperationException. The view wraps the local
    // builder, and no reference to the builder is kept, so the entries cannot change after return.
    return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
  }

  // Creates the view model registered under the given id.
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    /**
     * For every provider made in the ViewModelFactory constructor, this is the same object as
     * factory.appComponent, since both come from the constructor's appComponent argument. That is
     * why the cases mix component.x and factory.appComponent.x: both forms reach the same
     * providers.
     */
    public final AppComponent component;

    /**
     * Back-reference to the owning factory, so cases can reach savedStateHandle and pass the
     * factory to getNavigationHelper. The factory and each provider refer to each other.
     */
    public final ViewModelFactory factory;

    /**
     * Set once at construction and used only to pick the branch in get(). For providers built by
     * the factory it is in the range 0 to 36.
     */
    public final int id;

    /**
     * Stores its arguments without checking them, so an id outside the switch's cases is only
     * detected when get() is called.
     */
    public SwitchingProvider(AppComponent component, ViewModelFactory factory, int id) {
      this.component = component;
      this.factory = factory;
      this.id = id;
    }

    /**
     * Constructs a new view model on every call; nothing is cached here. Two calls for the same id
     * return two distinct instances, each with its own newly constructed use cases and mappers.
     * Objects obtained from component providers may still be shared, depending on those providers.
     * Generic erasure means the (T) cast is not checked here. A caller expecting another type gets
     * a ClassCastException where it uses the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {
        // Cases 0, 10, 12, 15, 23 and 28 need only the shared SavedStateHandle. They touch nothing
        // in the component.
        case 0: // io.dorvodex.app.ui.menu.BottomSheetMenuViewModel 
        return (T) new BottomSheetMenuViewModel(factory.savedStateHandle);

        // Cases 1 and 3 wire the same BundleFilter (bundle repository plus filter source),
        // CategoriesUseCase and EventsHandler. They differ only in their intent and content
        // mappers: container mappers here, list mappers in case 3. Like most cases, they end with
        // the pair getNavigationHelper(factory) and appStateModelMapperProvider.get().
        case 1: // io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListViewModel 
        return (T) new BundleContainerListViewModel(new BundleFilter(component.bundleRepositoryProvider.get(), component.bundleFilterSourceProvider.get()), new CategoriesUseCase(component.categoryRepositoryProvider.get()), new EventsHandler(component.eventsRepositoryProvider.get()), component.bundleModelMapperProvider.get(), component.categoryModelMapperProvider.get(), component.bundleContainerIntentMapperProvider.get(), component.bundleContainerContentMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // FetchInvitationUseCase receives a DefaultUserRepository built here from the remote user
        // data source and the user-state, invitation and user mappers. The objective repository is
        // passed directly rather than wrapped in a use case, and the shared handle comes just
        // before the navigation pair.
        case 2: // io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel 
        return (T) new BundleDetailViewModel(new BundleUseCase(factory.appComponent.bundleRepositoryProvider.get()), new FetchInvitationUseCase(new DefaultUserRepository(factory.appComponent.remoteUserDataSource(), factory.appComponent.userStateMapperProvider.get(), factory.appComponent.userInvitationMapperProvider.get(), factory.appComponent.userMapperProvider.get())), new EventsHandler(factory.appComponent.eventsRepositoryProvider.get()), factory.appComponent.objectiveRepositoryProvider.get(), component.bundleModelMapperProvider.get(), component.bundleDetailContentMapperProvider.get(), component.bundleDetailIntentMapperProvider.get(), factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 3: // io.dorvodex.dossier.ui.bundle.list.BundleListViewModel 
        return (T) new BundleListViewModel(new BundleFilter(component.bundleRepositoryProvider.get(), component.bundleFilterSourceProvider.get()), new CategoriesUseCase(component.categoryRepositoryProvider.get()), new EventsHandler(component.eventsRepositoryProvider.get()), component.bundleModelMapperProvider.get(), component.categoryModelMapperProvider.get(), component.bundleListIntentMapperProvider.get(), component.bundleListContentMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // Takes the objectives repository directly plus three mappers: objective, content and
        // intent.
        case 4: // io.dorvodex.objective.ui.buro.BuroObjectivesViewModel 
        return (T) new BuroObjectivesViewModel(factory.appComponent.buroObjectivesRepositoryProvider.get(), component.buroObjectiveMapperProvider.get(), component.buroEvraRexMapperProvider.get(), component.buroObjectivesIntentMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // Takes five camera listeners from the component and nothing else. There is no saved state
        // and no navigation pair. Compare case 29, which takes five signature listeners plus the
        // shared handle.
        case 5: // io.dorvodex.scanner.ui.camera.CameraViewModel 
        return (T) new CameraViewModel(component.cameraStateListenerProvider.get(), component.cameraFlashListenerProvider.get(), component.cameraPreviewListenerProvider.get(), component.cameraCaptureListenerProvider.get(), component.cameraFocusListenerProvider.get());

        // Passes the chat repository and chat client straight from the component, followed by the
        // navigation pair.
        case 6: // io.dorvodex.app.ui.chat.ChatViewModel 
        return (T) new ChatViewModel(component.chatRepositoryProvider.get(), component.chatClientProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // The clusters repository is passed directly, while the cluster-objectives repository is
        // wrapped in a RepositoryUseCase. EvraRexMapper is assembled inline from four newly
        // constructed sub-mappers instead of coming from a component provider.
        case 7: // io.dorvodex.dossier.ui.clusters.list.ClustersViewModel 
        return (T) new ClustersViewModel(factory.appComponent.clustersRepositoryProvider.get(), new RepositoryUseCase(factory.appComponent.clusterObjectivesRepositoryProvider.get()), new EvraRexMapper(new NamedTextMapper(), new FilteredSummaryMapper(), new TextSummaryMapper(), new StoreFieldMapper()), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // TutorialDisplayedQuery and TutorialDisplayedMarker each get their own
        // TutorialDisplayedStore, both built over the value of tutorialPreferencesProvider.get().
        // AppComponent.deadlinesRepository is called twice: once passed directly and once wrapped
        // in a DeadlineStore. Whether those two calls return one object depends on that static
        // method. DossierMapper is composed here from its mode, status and type mappers.
        case 8: // io.dorvodex.deadlines.ui.list.DeadlinesListViewModel 
        return (T) new DeadlinesListViewModel(new TutorialDisplayedQuery(new TutorialDisplayedStore(factory.appComponent.tutorialPreferencesProvider.get())), new TutorialDisplayedMarker(new TutorialDisplayedStore(factory.appComponent.tutorialPreferencesProvider.get())), AppComponent.deadlinesRepository(factory.appComponent), new DeadlineStore(AppComponent.deadlinesRepository(factory.appComponent)), new NotificationsUseCase(factory.appComponent.notificationsRepositoryProvider.get()), new DossierMapper(new DossierModeMapper(), new DossierStatusMapper(), new DossierTypeMapper()), component.objectiveModelMapperProvider.get(), component.notificationsStateModelMapperProvider.get(), new ObjectiveEffectMapper(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // Argument order is: binding stub, document presenter, signature presenter, shared handle,
        // then the navigation pair. The document presenter's name, share and lookup use cases all
        // read documentsDataSource(). The signature presenter's cancel and create use cases read
        // fileDataSource(), while upload reads both. documentFormatter() is called three times
        // while building this one view model.
        case 9: // io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel 
        return (T) new DocumentViewerViewModel(new StubBinding(), new DocumentViewerPresenter(new StubAdapter(), component.documentRepositoryProvider.get(), new UpdateUserDocumentNameUseCase(component.documentsDataSource()), new DocumentShareUseCase(component.documentsDataSource()), new GetDocumentByIdUseCase(component.documentsDataSource()), component.documentFormatter(), new DocumentEntityToModelMapper(component.mimeTypeModelMapperProvider.get(), component.storageStatusModelMapperProvider.get(), new StatusEntityToModelMapper())), new SignatureViewerPresenter(component.signatureRepositoryProvider.get(), new SignatureUseCase(component.signatureRepositoryProvider.get()), new CancelSignedDocumentUseCase(component.fileDataSource()), new UploadSignedDocumentUseCase(component.documentsDataSource(), component.fileDataSource()), new CreateSignedDocumentUseCase(component.fileDataSource()), new SignedDocumentMapper(component.context, component.documentFormatter()), component.documentFormatter()), factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 10: // io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewModel 
        return (T) new DocumentsListMenuViewModel(factory.savedStateHandle);

        // Uses the same tutorial query and marker wiring as case 8. It adds five document use
        // cases over the documents data source, with upload also using the file data source.
        // DocumentsStorageRepository is built over the notifications repository.
        // DocumentEntityToModelMapper is constructed exactly as in case 9.
        case 11: // io.dorvodex.app.ui.documents.list.DocumentsListViewModel 
        return (T) new DocumentsListViewModel(new TutorialDisplayedQuery(new TutorialDisplayedStore(factory.appComponent.tutorialPreferencesProvider.get())), new TutorialDisplayedMarker(new TutorialDisplayedStore(factory.appComponent.tutorialPreferencesProvider.get())), new GetDocumentsUseCase(factory.appComponent.documentsDataSource()), new DocumentShareUseCase(component.documentsDataSource()), new UpdateUserDocumentNameUseCase(component.documentsDataSource()), new UploadLocalFileContentUseCase(factory.appComponent.documentsDataSource(), factory.appComponent.fileDataSource()), new DocumentFetchUseCase(factory.appComponent.documentsDataSource()), component.documentRepositoryProvider.get(), new DocumentsStorageRepository(factory.appComponent.notificationsRepositoryProvider.get()), new DocumentEntityToModelMapper(component.mimeTypeModelMapperProvider.get(), component.storageStatusModelMapperProvider.get(), new StatusEntityToModelMapper()), component.documentFormatter(), component.notificationsStateModelMapperProvider.get(), component.documentsListIntentMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 12: // io.dorvodex.core.ui.buro.document.name.edit.EditNameViewModel 
        return (T) new EditNameViewModel(factory.savedStateHandle);

        // Passes the login repository with its intent and content mappers, then the navigation
        // pair.
        case 13: // io.dorvodex.app.ui.auth.login.LoginViewModel 
        return (T) new LoginViewModel(component.loginRepositoryProvider.get(), component.loginIntentMapperProvider.get(), component.loginContentMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // InitAppUseCase combines the app repository with the throwable mapper. An AppStateUseCase
        // is constructed here directly, and getNavigationHelper adds a second, separate instance
        // over the same provider. sessionRepositoryProvider.get() is called for two consecutive
        // arguments. SignedInCheck is built over the work scheduler.
        case 14: // io.dorvodex.app.ui.main.MainViewModel 
        return (T) new MainViewModel(new InitAppUseCase(AppComponent.appRepository(factory.appComponent), factory.appComponent.throwableMapperProvider.get()), component.initAppModelMapperProvider.get(), new AppStateUseCase(factory.appComponent.appStateRepositoryProvider.get()), factory.appComponent.sessionRepositoryProvider.get(), factory.appComponent.sessionRepositoryProvider.get(), new SignedInCheck(AppComponent.workScheduler(factory.appComponent)), component.appUpdateCheckerProvider.get(), component.appUpdateMapperProvider.get(), component.mainIntentMapperProvider.get(), component.mainContentMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 15: // io.dorvodex.dialog.multipurpose.MultiPurposeViewModel 
        return (T) new MultiPurposeViewModel(factory.savedStateHandle);

        // Cases 16, 19, 20, 30, 34 and 36 take no constructor arguments. They reach neither the
        // component nor the shared handle.
        case 16: // io.dorvodex.survey.ui.question.multiplechoice.MultipleChoiceQuestionViewModel 
        return (T) new MultipleChoiceQuestionViewModel();

        // Passes NotificationsUseCase twice, as two separate instances over the notifications
        // repository, reached once through component and once through factory.appComponent, which
        // is the same object. Marking, actions and registration also use that repository.
        // RegistrationIdProvider reads the registration repository, and five mappers follow before
        // the navigation pair.
        case 17: // io.dorvodex.notification.ui.notifications.NotificationsViewModel 
        return (T) new NotificationsViewModel(new NotificationsUseCase(component.notificationsRepositoryProvider.get()), new MarkNotificationUseCase(factory.appComponent.notificationsRepositoryProvider.get()), new RegistrationIdProvider(component.registrationRepositoryProvider.get()), new NotificationAction(factory.appComponent.notificationsRepositoryProvider.get()), new NotificationRegistrar(component.notificationsRepositoryProvider.get()), new NotificationsUseCase(factory.appComponent.notificationsRepositoryProvider.get()), component.notificationContentMapperProvider.get(), component.multiPurposeContentMapperProvider.get(), component.notificationActionMapperProvider.get(), component.notificationsStateModelMapperProvider.get(), component.pushPayloadMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 18: // io.dorvodex.objective.ui.objectives.ObjectivesViewModel 
        return (T) new ObjectivesViewModel(factory.appComponent.objectiveRepositoryProvider.get(), component.objectiveModelMapperProvider.get(), component.evraRexMapperProvider.get(), component.objectivesIntentMapperProvider.get(), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 19: // io.dorvodex.survey.ui.question.open.OpenQuestionViewModel 
        return (T) new OpenQuestionViewModel();

        case 20: // io.dorvodex.app.ui.privacy.PrivacyViewModel 
        return (T) new PrivacyViewModel();

        // TempFileCreator and UriFileCopier both wrap fileDataSource(), and a scanned-picture
        // mapper completes the arguments. There is no handle or navigation pair.
        case 21: // io.dorvodex.scanner.ui.roll.RollViewModel 
        return (T) new RollViewModel(new TempFileCreator(component.fileDataSource()), new UriFileCopier(factory.appComponent.fileDataSource()), component.scannedPictureModelMapperProvider.get());

        case 22: // io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel 
        // Passes the document repository, the formatter and the shared handle before the
        // navigation pair.
        return (T) new SavedSignedDocumentViewModel(component.documentRepositoryProvider.get(), component.documentFormatter(), factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 23: // io.dorvodex.core.ui.buro.document.saved.SavedViewModel 
        return (T) new SavedViewModel(factory.savedStateHandle);

        // ImageResizer and ImageCropper both wrap fileDataSource(). The shared handle comes last,
        // and there is no navigation pair.
        case 24: // io.dorvodex.scanner.ui.ScannerViewModel 
        return (T) new ScannerViewModel(new ImageResizer(factory.appComponent.fileDataSource()), new ImageCropper(factory.appComponent.fileDataSource()), component.scannerConfigurationMapperProvider.get(), factory.savedStateHandle);

        case 25: // io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel 
        // Takes only the shared handle and the navigation pair.
        return (T) new ServiceDetailViewModel(factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        // BaseRunner takes the work scheduler and the app repository. SequencedRunner takes the
        // documents data source first, then those same two. SettingsProvider reads resources from
        // component.context, and PreferencesHolder wraps the preferences store.
        case 26: // io.dorvodex.app.ui.settings.SettingsViewModel 
        return (T) new SettingsViewModel(new BaseRunner(AppComponent.workScheduler(factory.appComponent), AppComponent.appRepository(factory.appComponent)), new SequencedRunner(factory.appComponent.documentsDataSource(), AppComponent.workScheduler(factory.appComponent), AppComponent.appRepository(factory.appComponent)), new SettingsProvider(new DefaultSettingsHelper(), component.context.getResources()), new PreferencesHolder(AppComponent.preferencesStore(factory.appComponent)), getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 27: // io.dorvodex.app.ui.signature.edit.SoldaVanViewModel 
        // SignatureUseCase is built here the same way as inside case 9's signature presenter, over
        // signatureRepositoryProvider.get().
        return (T) new SoldaVanViewModel(new SignatureUseCase(component.signatureRepositoryProvider.get()), factory.savedStateHandle);

        case 28: // io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel 
        return (T) new SignatureFilterViewModel(factory.savedStateHandle);

        case 29: // io.dorvodex.app.ui.signature.scan.RenneNorViewModel 
        // The listener order here is capture, flash, focus, preview, state. This differs from case
        // 5's camera order (state, flash, preview, capture, focus), so each order follows its own
        // view model's constructor.
        return (T) new RenneNorViewModel(component.signatureCaptureListenerProvider.get(), component.signatureFlashListenerProvider.get(), component.signatureFocusListenerProvider.get(), component.signaturePreviewListenerProvider.get(), component.signatureStateListenerProvider.get(), factory.savedStateHandle);

        case 30: // io.dorvodex.survey.ui.question.singlechoice.SingleChoiceQuestionViewModel 
        return (T) new SingleChoiceQuestionViewModel();

        case 31: // io.dorvodex.address.ui.objective.StoreAddressViewModel 
        // Both the controller and the presenter receive addressContentMapperProvider.get(). The
        // controller also gets an ObjectiveFetcher, an UpdateAddressUseCase and the store-address
        // and geocoding-entity mappers. The presenter wraps an AddressViewModel constructed
        // directly over the geocoding repository, not obtained through this factory's map.
        return (T) new StoreAddressViewModel(new StoreAddressController(new ObjectiveFetcher(component.objectiveRepositoryProvider.get()), new UpdateAddressUseCase(component.addressRepositoryProvider.get()), component.storeAddressMapperProvider.get(), component.geocodingEntityMapperProvider.get(), component.addressContentMapperProvider.get()), new StoreAddressPresenter(new AddressViewModel(component.geocodingRepositoryProvider.get()), component.geocodingModelMapperProvider.get(), component.addressContentMapperProvider.get()), factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 32: // io.dorvodex.objective.ui.store.data.StoreDataViewModel 
        // StoreDataPresenter pairs an ObjectiveFetcher and an ObjectiveDataUpdater, both over
        // objectiveRepositoryProvider.get(), together with three store-data mappers.
        return (T) new StoreDataViewModel(new StoreDataPresenter(new ObjectiveFetcher(component.objectiveRepositoryProvider.get()), new ObjectiveDataUpdater(component.objectiveRepositoryProvider.get()), component.storeDataMapperProvider.get(), component.storeDataFieldMapperProvider.get(), component.storeDataContentMapperProvider.get()), factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 33: // io.dorvodex.survey.ui.survey.SurveyViewModel 
        // SurveyIntentHandler receives a repository adapter and an answer repository, both over
        // the survey repository. It also gets a question mapper tree: an option mapper built from
        // answer-state and choice mappers, and a question-type mapper over its source. An answer
        // mapper over its source and an answer-state mapper complete its arguments.
        return (T) new SurveyViewModel(new SurveyViewModel2(new SurveyStateHolder()), new SurveyIntentHandler(new SurveyRepositoryAdapter(component.surveyRepositoryProvider.get()), new AnswerRepository(component.surveyRepositoryProvider.get()), new SurveyQuestionMapper(new OptionMapper(new AnswerStateMapper(), new ChoiceMapper()), new QuestionTypeMapper(new QuestionTypeSource())), new SurveyAnswerMapper(new SurveyAnswerSource()), new SurveyAnswerStateMapper(), new SurveyStateHolder()), factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 34: // io.dorvodex.app.ui.typeform.TypeFormViewModel 
        return (T) new TypeFormViewModel();

        case 35: // io.dorvodex.objective.ui.upload.document.UploadDocumentViewModel 
        // Passes the upload-document repository and mapper, the shared handle, then the navigation
        // pair.
        return (T) new UploadDocumentViewModel(component.uploadDocumentRepositoryProvider.get(), component.uploadDocumentMapperProvider.get(), factory.savedStateHandle, getNavigationHelper(factory), component.appStateModelMapperProvider.get());

        case 36: // io.dorvodex.app.ui.auth.welcome.WelcomeViewModel 
        return (T) new WelcomeViewModel();

        // Any id without a case throws AssertionError carrying that id. For example, a provider
        // constructed with 37 fails on its first get(), so every new id needs a case here.
        default: throw new AssertionError(id);
      }
    }
  }
}
