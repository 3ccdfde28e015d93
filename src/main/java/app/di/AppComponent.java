/*
 * Builds the app's object graph by hand. Each Provider field creates its object on get(). Only
 * providers wrapped in DoubleCheck keep and return their first instance, while constructor
 * references and bare lambdas build a new object on every call. Network objects come from two
 * Retrofit instances, backend and functions, which share one OkHttpClient and one Gson; backend()
 * and functions() turn an API interface into a proxy of the matching Retrofit. The lambdas read
 * this component's fields only when they run, so context and the providers assigned in the
 * constructor must be set before any get(). Static helpers build mapper chains and per-call
 * repositories that are never cached.
 */
package app.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import androidx.core.util.Pair;

import api.UserApi;
import address.api.StoreAddressApi;
import address2.DefaultAddressRepository;
import address2.DefaultPlaceSearcher;
import address2.PlaceToGeocodingEntityMapper;
import address2.PlacesRepositoryImpl;
import address2.StoreAddressRequestMapper;
import app.address.mapper.AddressComponentEntityToModelMapper;
import app.address.mapper.GeocodingEntityToModelMapper;
import app.address.mapper.GeocodingModelToEntityMapper;
import app.address.mapper.ImageTextEntityToModelMapper;
import app.address3.StoreAddressAdapter;
import app.camera.coroutines.CameraPresenter;
import app.camera.coroutines.CameraStateReducer;
import app.camera.coroutines.DocumentIntentHandler;
import app.camera.coroutines.DocumentNameEditHandler;
import app.camera.coroutines.ScannerResultHandler;
import app.content.dialog.InvalidContentProvider;
import app.content.dialog2.InvalidContentDialogFactory;
import app.deadlines.remote.RemoteDeadlinesDataSource;
import app.documents.usecases.UploadLocalFileContentUseCase;
import app.image.ImageEncoder;
import app.image.ImageSaver;
import app.image.SaveDocumentUseCase;
import app.image.TempFileCreator;
import app.mapper.ClusterItemMapper;
import app.mapper.ClusterStatusMapper;
import app.mapper.ClusterTypeMapper;
import app.notification.mapping.DeepLinkMapper;
import app.notification.mapping.NotificationContextMapper;
import app.notification.mapping.NotificationsDialogMapper;
import app.objective.mapper.ObjectiveValidatorMapper;
import app.objective.mapper.PelviRiaTypeMapper;
import app.objective.mapper.StoreDataFieldEntityMapper;
import app.objective.mapping.LevelObjectivesMapper;
import app.objective.mapping.ObjectiveDialogMapper;
import app.objective.mapping.ObjectiveEffectMapper;
import app.objective.mapping.ObjectiveItemMapper;
import app.objective.upload.DefaultDocumentViewModelDelegate;
import app.objective.upload.DefaultObjectiveViewModelDelegate;
import app.objective.upload.UploadDocumentContentMapper;
import app.state.usecase.AppStateUseCase;
import app.survey.repository.*;
import app.uri.FileToUriMapper;
import app.welnenor.WelnenorWrapper;
import chat.event.ChatEventProcessor;
import com.google.android.libraries.places.api.Places;
import deadlines.DefaultDeadlinesRepository;
import melvabex.DefaultSurveyDataSource;
import objective.api.DeadlineApi;
import objective.usecase.ObjectiveDocumentFetcher;
import objective.usecase.ObjectiveFetcher;
import objectives.DefaultObjectivesRepository;
import objectives2.LevelToLevelEntityMapper;
import objectives2.ObjectivesResponseMapper;
import renrino.ObjectiveDomainMapper;
import scanner.mapper.ScanErrorMapper;
import scanner.mapper.ScanResultMapper;
import scanner.mapper.ScannerConfigurationMapper;
import scanner2.ScannedPictureMapper;
import selbelix.ObjectivesApi;
import surveyapi.SurveyApi;
import app.bundle.mapper.BundleListIntentMapper;
import app.bundle.mapper.BundleModelMapper;
import app.dialog4.ConfirmDialogMapper;
import app.dialog4.StatusMapper;
import app.document.dialog.DocumentDialogFactory;
import app.notification.MarkNotificationUseCase;
import app.notification.NotificationRegistrar;
import app.notification.NotificationsUseCase;
import app.notification.RefreshNotificationsStateUseCase;
import app.ui.notifications.DefaultChatViewModelDelegate;
import app.ui.notifications.DefaultNotificationsViewModelDelegate;
import app.uri.StringToLinkMapper;
import chat.DefaultChatRepository;
import notification.mapping.AppNotificationMapper;
import notification.mapping.ModalContextMapper;
import notification.mapping.ModalNotificationMapper;
import notification.mapping.NotificationMapper;
import notification.mapping.ToastNotificationMapper;
import notifications.DefaultNotificationHandler;
import app.bundle.dialog.BundleDialogFactory;
import app.bundle.dialog.BundleIntentResolver;
import app.camera.permission.CameraPermissionContentProvider;
import app.clusters.BuroClustersDataSource;
import app.clusters.ClustersRepository;
import app.clusters.api.BuroClustersApi;
import app.data.notification.DefaultNotificationDataSource;
import app.documents.usecases.DeleteSingleUserDocumentUseCase;
import app.dossier.mapping.CategoryModelMapper;
import app.dossier.repository.DefaultBundleRepository;
import app.dossier.repository.DefaultServiceRepository;
import app.events.api.EventApi;
import app.events.mapper.EventEntityToEventRequestMapper;
import app.events.repository.DefaultEventsRepository;
import app.login.content.DefaultLoginContentFactory;
import app.mapping2.FileTypeToMimeTypeMapper;
import app.mapping2.MimeTypeToFileTypeMapper;
import app.mapping2.ModelToStorageStatusMapper;
import app.mapping2.StorageStatusToModelMapper;
import app.notification.mapping.MessageIdMapper;
import app.notification.mapping.NotificationsStateMapper;
import app.notification.mapping2.NotificationsUnreadMapper;
import app.notification.mapping2.PushContextMapper;
import app.notification.mapping2.PushNotificationMapper;
import app.objective.mapping2.*;
import app.objective.repository.DefaultObjectiveRepository;
import app.registration.RegistrationIdProvider;
import app.repository.BuroBundleDataSource;
import app.repository.BuroCategoryDataSource;
import app.repository2.DefaultNotificationRepository;
import app.selrovex.mapper.BundleServiceEntityMapper;
import app.selrovex.mapper.BuroBundleEntityMapper;
import app.selrovex.mapper.BuroServiceCategoryMapper;
import app.selrovex.mapper.BuroServiceMapper;
import app.selrovex.mapper2.*;
import app.signin2.LoginInputDelegate;
import app.signin2.SettingsIntentDelegate;
import app.signin2.SignInIntentDelegate;
import app.store.mapper.StoreDataFieldMapper;
import app.subject.SubjectPropertyMapper;
import app.ui.dialog.BundleLinkFactory;
import auth.AuthUserSession;
import buro.BuroBundleApi;
import buro.BuroDocumentApi;
import buro.BuroServiceCategoryApi;
import buro.mapper.DocumentModelToEntityMapper;
import buro.mapper.StatusModelToEntityMapper;
import buro.remote.DatabaseHolder;
import buro.remote.LocalDocumentDataSource;
import buro.remote.LocalFileDataSource;
import buro.remote.RemoteDocumentDataSource;
import compressor.CompressConfigDtoMapper;
import compressor.CompressConfigMapper;
import core.data.subject.DefaultSubjectRepository;
import document.files.DefaultDocumentFileManager;
import dossier.api.DossierApi;
import dossier.mapper.DossierMapper;
import dossier.mapper.DossierStatusMapper;
import dossier.mapper.DossierTypeMapper;
import events.usecase.EventRequestHandler;
import exceptions.DetailedException;
import exceptions.MessageException;
import mapper.cluster.CategoryMapper;
import mapper.cluster.ClusterMapper;
import mapper.cluster.FieldMapper;
import mapper.cluster.FieldTypeMapper;
import mapper.cluster.SelectionMapper;
import mapper.cluster.TextFormatMapper;
import mapper.cluster.TextMapper;
import mapper.cluster.ValueSelectionMapper;
import objective.datasource.DefaultObjectiveDataSource;
import po.PushNotificationApi;
import api.SelbeLix;
import repository.BundleRepository;
import repository.DefaultDocumentRepository;
import repository.DefaultFileRepository;
import signature.data.DefaultSignatureRepository;
import signature.storage2.Storage;
import torlavik.RenneNorDialogEffects;
import torlavik.RenneNorEditNavigation;
import torlavik.RenneNorExitHandler;
import torlavik.RenneNorIntentHandler;
import torlavik.RenneNorViewDelegate;
import usermapping.ItemToViewMapper;
import app.auth.DocumentRepositoryAdapter;
import app.data.mapper.ObjectiveDataMapper;
import app.data.notification.DeviceUpdateDelegate;
import app.data.user.RemoteUserDataSource;
import app.dialog4.InitAppMapper;
import app.dialog4.ProfileMapper;
import app.document.sync.SyncTaskImpl;
import app.error.ThrowableToFailureMapper;
import app.errors.ErrorMapper;
import app.mapping.Mapper;
import app.repository2.DefaultDeviceRepository;
import app.sources.FirebaseAuthDataSource;
import app.sources.NotificationStatusSource;
import app.sources.DeviceInfoProvider;
import app.sources.FirebaseRemoteConfigDataSource;
import app.sources.FirebaseTokenDataSource;
import app.token.DefaultTokenProvider;
import app.update2.DefaultUpdateRepository;
import backend.AppModule;
import buro.document.Checkable;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import json.AnalyticsModule;
import mapper.appstate.AppStateMapper;
import messaging.firebase.FirebaseIdDataSource;
import okhttp3.OkHttpClient;
import po.DeviceUpdateApi;
import preferences.longs.LongPreferences;
import prefs.AppPreferences;
import remote.config.RemoteConfigSource;
import repository.DefaultAppRepository;
import retrofit2.Retrofit;
import service.SessionService;
import service.UserService;
import storage.StorageModule;
import ui.dialog.DialogContentProvider;
import usermapping.UserStateMapper;

/**
 * The app-wide component BaseApplication creates: the modules, the application context, the
 * singletons the repositories share (each provider wrapped once in DoubleCheck), and the builders of
 * the activity-retained and service components. ViewModelFactory and MessagingServiceInjector read
 * the …Provider fields.
 */
public final class AppComponent extends ActivityInjector implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * The four modules are kept so the providers below can call their factory methods lazily.
     */
    public final AppModule appModule;
    public final ApplicationContextModule contextModule;
    public final StorageModule storageModule;
    public final AnalyticsModule analyticsModule;
    /**
     * The application context, which many lambdas below read when they run; it stays null until
     * the constructor sets it.
     */
    public Context context;
    /**
     * One Gson, shared by both Retrofit instances and by the remote-config source.
     */
    public final Provider<Gson> gsonProvider;
    /**
     * One AppPreferences for the app. Every LongPreferences wrapper built below reads and writes
     * through it.
     */
    public Provider<AppPreferences> preferencesProvider;
    /**
     * One OkHttpClient, shared by both Retrofit instances, so they also share its connection pool.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * The Retrofit for the backend host; backend() creates API proxies from it.
     */
    public final Provider<Retrofit> backendRetrofitProvider;
    /**
     * The Retrofit for the functions host; functions() creates API proxies from it.
     */
    public final Provider<Retrofit> functionsRetrofitProvider;
    /**
     * One FirebaseRemoteConfig instance, wrapped by the single remote-config source below.
     */
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    /**
     * Read by the update, chat and app repositories, which all get this same instance.
     */
    public Provider<RemoteConfigSource> remoteConfigProvider;
    /**
     * Version data drawn from device info, remote config and stored longs, built once.
     */
    public final Provider<DefaultUpdateRepository> sessionRepositoryProvider;
    /**
     * Created once and shared, through AppStateUseCase, with the chat client wrapper.
     */
    public final Provider<SyncTaskImpl> appStateRepositoryProvider = DoubleCheck.provider(SyncTaskImpl::new);
    /**
     * Providers written as constructor references have no scope, so every get() returns a new
     * object.
     */
    public final Provider<AppStateMapper> appStateModelMapperProvider = AppStateMapper::new;
    public final Provider<ErrorMapper> throwableMapperProvider = ErrorMapper::new;
    public final Provider<InitAppMapper> initAppModelMapperProvider = InitAppMapper::new;
    public final Provider<DialogContentProvider> appUpdateCheckerProvider = DialogContentProvider::new;
    public final Provider<ProfileMapper> appUpdateMapperProvider = ProfileMapper::new;
    /**
     * One DefaultDeviceRepository. registrationRepositoryProvider is this same provider object, so
     * both names give the same instance.
     */
    public final Provider<DefaultDeviceRepository> refreshTokenHandlerProvider;
    public Provider<DefaultDeviceRepository> registrationRepositoryProvider;

    // Repositories over the two hosts: direct/buro and infoServer paths on the backend, the rest on the functions host.
    public final Provider<DefaultBundleRepository> bundleRepositoryProvider = DoubleCheck.provider(() -> new DefaultBundleRepository(
            new BuroBundleDataSource(backend(BuroBundleApi.class)), new BuroBundleEntityMapper(new BundleServiceEntityMapper()), new ThrowableToFailureMapper()));
    /**
     * Built once. remoteUserDataSource() runs inside the lambda, so this repository gets its own
     * user data source when it is first built.
     */
    public final Provider<DefaultSubjectRepository> bundleFilterSourceProvider = DoubleCheck.provider(() -> new DefaultSubjectRepository(
            remoteUserDataSource(), new SubjectPropertyMapper(), new ThrowableToFailureMapper()));
    /**
     * Categories and services come from the backend through two separate mappers into one
     * repository, which is built once.
     */
    public final Provider<DefaultServiceRepository> categoryRepositoryProvider = DoubleCheck.provider(() -> new DefaultServiceRepository(
            new BuroCategoryDataSource(backend(BuroServiceCategoryApi.class)), new BuroServiceMapper(), new BuroServiceCategoryMapper(), new ThrowableToFailureMapper()));
    /**
     * Events go to the functions host, and the request handler wraps the API proxy.
     */
    public final Provider<DefaultEventsRepository> eventsRepositoryProvider = DoubleCheck.provider(() -> new DefaultEventsRepository(
            new EventRequestHandler(functions(EventApi.class)), new EventEntityToEventRequestMapper(), new ThrowableToFailureMapper()));
    /**
     * Built once. Fields map through location, selection and text mappers, and clusters also map
     * their categories and dossiers with their own mappers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<ClustersRepository> clustersRepositoryProvider = DoubleCheck.provider(() -> new ClustersRepository(
            new BuroClustersDataSource(backend(BuroClustersApi.class)), new ClusterMapper(new FieldMapper(new mapper.cluster.LocationMapper(new app.mapper2.LocationMapper()),
            new SelectionMapper(new ValueSelectionMapper(new FieldTypeMapper())), new TextMapper(new TextFormatMapper())),
            new CategoryMapper(), new DossierMapper(new DossierTypeMapper(), new DossierStatusMapper())), new ThrowableToFailureMapper()));
    /**
     * Unscoped, so every get() builds a new BundleRepository.Remote with a fresh DossierApi proxy.
     */
    public final Provider<BundleRepository> clusterObjectivesRepositoryProvider = () -> new BundleRepository.Remote(backend(DossierApi.class));
    /**
     * Objectives come from the functions host and map through the objectiveMapper() chain. Both
     * objective fetchers, the upload delegate and the scan-saving handler reach this one instance.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<DefaultObjectiveRepository> objectiveRepositoryProvider = DoubleCheck.provider(() -> new DefaultObjectiveRepository(
            new DefaultObjectiveDataSource(functions(SelbeLix.class)), objectiveMapper(), new StoreDataFieldMapper(), new ThrowableToFailureMapper()));
    /**
     * Notifications use two functions-host APIs. The use cases and the registrar built in
     * mainIntentMapperProvider all share this one repository.
     */
    public final Provider<DefaultNotificationRepository> notificationsRepositoryProvider = DoubleCheck.provider(() -> new DefaultNotificationRepository(
            new DefaultNotificationDataSource(functions(PushNotificationApi.class), functions(UserApi.class)),
            new PushNotificationMapper(new PushContextMapper()), new NotificationsUnreadMapper(), new ThrowableToFailureMapper()));
    /**
     * The method reference binds one AuthUserSession when the repository is built, and Storage
     * calls getPhoneNumber on each use rather than receiving a fixed value.
     */
    public final Provider<DefaultSignatureRepository> signatureRepositoryProvider = DoubleCheck.provider(() -> new DefaultSignatureRepository(new Storage(this.context, new AuthUserSession()::getPhoneNumber)));
    /**
     * One document repository, built over local files, a local database holder with no rows, and
     * the backend document API. The raw Mapper casts let the generic mappers fit the constructor's
     * parameter types. The two ErrorsAs turn failures into MessageException and DetailedException,
     * in that order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<DefaultDocumentRepository> documentsProvider = DoubleCheck.provider(() -> new DefaultDocumentRepository(
            new LocalDocumentDataSource(new DefaultDocumentFileManager(this.context, new AuthUserSession()),
            new DatabaseHolder(NO_DOCUMENT_ROWS, new AuthUserSession())), new RemoteDocumentDataSource(backend(BuroDocumentApi.class)),
            (Mapper) new StoredDocumentMapper(new MimeTypeToDocumentTypeMapper(), new StorageStatusMapper(), new ValidityStatusFromDtoMapper()),
            (Mapper) new BuroDocumentToDtoMapper(new DocumentTypeToMimeTypeMapper(), new ValidityStatusToDtoMapper()),
            new ErrorsAs<>(MessageException::new), new ErrorsAs<>(DetailedException::new), (Mapper) new DocumentTypeToMimeTypeMapper()));
    /**
     * Each get() builds a new use case, always over the single document repository.
     */
    public final Provider<DeleteSingleUserDocumentUseCase> documentRepositoryProvider = () -> new DeleteSingleUserDocumentUseCase(documentsDataSource());
    public final Provider<FileTypeToMimeTypeMapper> mimeTypeModelMapperProvider = FileTypeToMimeTypeMapper::new;
    public final Provider<StorageStatusToModelMapper> storageStatusModelMapperProvider = StorageStatusToModelMapper::new;
    public final Provider<CategoryModelMapper> categoryModelMapperProvider = CategoryModelMapper::new;
    public final Provider<BundleIntentResolver> bundleListIntentMapperProvider = BundleIntentResolver::new;
    /**
     * Each get() builds a new factory with its own BundleIntentResolver;
     * bundleContainerContentMapperProvider builds the same thing.
     */
    public final Provider<BundleDialogFactory> bundleListContentMapperProvider = () -> new BundleDialogFactory(new BundleIntentResolver());
    public final Provider<app.ui.dialog.InvalidContentDialogFactory> bundleDetailContentMapperProvider = app.ui.dialog.InvalidContentDialogFactory::new;
    public final Provider<BundleLinkFactory> bundleDetailIntentMapperProvider = BundleLinkFactory::new;
    public final Provider<UserStateMapper> userStateMapperProvider = UserStateMapper::new;
    public final Provider<ItemToViewMapper> userInvitationMapperProvider = ItemToViewMapper::new;
    public final Provider<ThrowableToFailureMapper> userMapperProvider = ThrowableToFailureMapper::new;
    public final Provider<NotificationsStateMapper> notificationsStateModelMapperProvider = NotificationsStateMapper::new;
    public final Provider<MessageIdMapper> notificationActionMapperProvider = MessageIdMapper::new;
    /**
     * Each get() builds a new LongPreferences over the single AppPreferences.
     */
    public final Provider<LongPreferences> tutorialPreferencesProvider = () -> new LongPreferences(this.preferencesProvider.get());
    public final Provider<LoginInputDelegate> loginRepositoryProvider = LoginInputDelegate::new;
    public final Provider<SignInIntentDelegate> loginIntentMapperProvider = () -> new SignInIntentDelegate(new DefaultLoginContentFactory());
    /**
     * Reads registrationRepositoryProvider when get() runs, so it receives the shared device
     * repository.
     */
    public final Provider<SettingsIntentDelegate> loginContentMapperProvider = () -> new SettingsIntentDelegate(new RegistrationIdProvider(this.registrationRepositoryProvider.get()));
    public final Provider<RenneNorViewDelegate> signatureCaptureListenerProvider = RenneNorViewDelegate::new;
    public final Provider<RenneNorDialogEffects> signatureFlashListenerProvider = () -> new RenneNorDialogEffects(new CameraPermissionContentProvider());
    public final Provider<RenneNorEditNavigation> signatureFocusListenerProvider = RenneNorEditNavigation::new;
    public final Provider<RenneNorExitHandler> signaturePreviewListenerProvider = RenneNorExitHandler::new;
    public final Provider<RenneNorIntentHandler> signatureStateListenerProvider = RenneNorIntentHandler::new;

    public final Provider<BundleModelMapper> bundleModelMapperProvider = BundleModelMapper::new;
    /**
     * Always the same Default object, since that is a Kotlin object.
     */
    public final Provider<BundleListIntentMapper> bundleContainerIntentMapperProvider = () -> BundleListIntentMapper.Default.INSTANCE;
    public final Provider<BundleDialogFactory> bundleContainerContentMapperProvider = () -> new BundleDialogFactory(new BundleIntentResolver());
    public final Provider<DocumentDialogFactory> documentsListIntentMapperProvider = DocumentDialogFactory::new;
    /**
     * Confirmation dialogs are built with the application context, not with an activity's.
     */
    public final Provider<NotificationsDialogMapper> multiPurposeContentMapperProvider = () -> new NotificationsDialogMapper(new ConfirmDialogMapper(this.context));
    /**
     * ModalNotificationMapper gets the app's link scheme and a fresh link mapper, while toast and
     * in-app notifications each have their own mapper.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<NotificationMapper> pushPayloadMapperProvider = () -> new NotificationMapper(
            new ModalNotificationMapper(LINK_SCHEME, new ModalContextMapper(), linkMapper()), new ToastNotificationMapper(), new AppNotificationMapper());
    /**
     * Each get() builds a handler with the application context and a new NotificationMapper taken
     * from pushPayloadMapperProvider.
     */
    @SuppressWarnings("unchecked")
    public final Provider<DefaultNotificationHandler> remoteMessageHandlerProvider = () -> new DefaultNotificationHandler(this.context, pushPayloadMapperProvider.get());
    /**
     * Three use cases and the registrar wrap the one notifications repository, and the
     * registration id comes from the shared device repository. Each get() builds a new delegate
     * with new mappers.
     */
    @SuppressWarnings("unchecked")
    public final Provider<DefaultNotificationsViewModelDelegate> mainIntentMapperProvider = () -> new DefaultNotificationsViewModelDelegate(
            new NotificationsUseCase(notificationsRepositoryProvider.get()), new MarkNotificationUseCase(notificationsRepositoryProvider.get()),
            new RefreshNotificationsStateUseCase(notificationsRepositoryProvider.get()), new RegistrationIdProvider(this.registrationRepositoryProvider.get()),
            new NotificationRegistrar(notificationsRepositoryProvider.get()), new NotificationsStateMapper(), new ConfirmDialogMapper(this.context),
            new MessageIdMapper(), pushPayloadMapperProvider.get());
    /**
     * Built once and shared by both chat delegates and the chat client wrapper.
     */
    public final Provider<DefaultChatRepository> chatStateRepositoryProvider = DoubleCheck.provider(() -> new DefaultChatRepository(this.remoteConfigProvider.get(), remoteUserDataSource()));
    @SuppressWarnings("unchecked")
    public final Provider<DefaultChatViewModelDelegate> mainContentMapperProvider = () -> new DefaultChatViewModelDelegate(chatStateRepositoryProvider.get(), new StatusMapper());

    /**
     * Objectives by level come from the backend and map through the same objectiveMapper() chain
     * that the functions-host repository uses.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<DefaultObjectivesRepository> buroObjectivesRepositoryProvider = DoubleCheck.provider(() -> new DefaultObjectivesRepository(
            backend(ObjectivesApi.class), new ObjectivesResponseMapper(new LevelToLevelEntityMapper(), objectiveMapper()), new ThrowableToFailureMapper()));
    /**
     * Unscoped, so each get() builds a new domain mapper with its own type and status mappers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<ObjectiveDomainMapper> objectiveModelMapperProvider = () -> new ObjectiveDomainMapper(new renrino.ObjectiveModelTypeMapper(), new renrino.ObjectiveModelStatusMapper());
    /**
     * Item links are parsed with the app scheme and linkMapper(). Each get() also takes a new
     * model mapper from objectiveModelMapperProvider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<LevelObjectivesMapper> buroObjectiveMapperProvider = () -> new LevelObjectivesMapper(new ObjectiveItemMapper(LINK_SCHEME, linkMapper()), objectiveModelMapperProvider.get());
    public final Provider<ObjectiveEffectMapper> evraRexMapperProvider = () -> new ObjectiveEffectMapper(new InvalidContentDialogFactory());
    /**
     * Aliases the same unscoped provider, so each name still yields a new mapper on every get();
     * buroObjectivesIntentMapperProvider works the same way.
     */
    public final Provider<ObjectiveEffectMapper> buroEvraRexMapperProvider = evraRexMapperProvider;
    public final Provider<ObjectiveDialogMapper> objectivesIntentMapperProvider = ObjectiveDialogMapper::new;
    public final Provider<ObjectiveDialogMapper> buroObjectivesIntentMapperProvider = objectivesIntentMapperProvider;
    public final Provider<CameraPresenter> cameraStateListenerProvider = CameraPresenter::new;
    public final Provider<DocumentIntentHandler> cameraFlashListenerProvider = () -> new DocumentIntentHandler(new dialogs.DialogContentProvider());
    /**
     * Saving a scan uses the shared document repository but a new file repository, because
     * fileDataSource() builds one per call.
     */
    public final Provider<DocumentNameEditHandler> cameraPreviewListenerProvider = () -> new DocumentNameEditHandler(
            new SaveDocumentUseCase(documentsDataSource(), fileDataSource()), new ObjectiveDocumentFetcher(objectiveRepositoryProvider.get()), new ScanResultMapper());
    /**
     * Captured images are saved through a new file repository.
     */
    public final Provider<CameraStateReducer> cameraCaptureListenerProvider = () -> new CameraStateReducer(new ImageSaver(fileDataSource()));
    /**
     * The encoder and the temp-file creator each get their own file repository.
     */
    public final Provider<ScannerResultHandler> cameraFocusListenerProvider = () -> new ScannerResultHandler(
            new ImageEncoder(fileDataSource()), new TempFileCreator(fileDataSource()), new FileToUriMapper(), new ScanErrorMapper());
    public final Provider<ScannedPictureMapper> scannedPictureModelMapperProvider = () -> new ScannedPictureMapper(new FileToUriMapper());
    public final Provider<ScannerConfigurationMapper> scannerConfigurationMapperProvider = ScannerConfigurationMapper::new;
    /**
     * The event processor and the delegate share the single chat repository.
     */
    public final Provider<chat.delegate.DefaultChatViewModelDelegate> chatRepositoryProvider = () -> new chat.delegate.DefaultChatViewModelDelegate(
            chatStateRepositoryProvider.get(), new ChatEventProcessor(chatStateRepositoryProvider.get()), new StatusMapper());
    /**
     * Built once. It receives the application context along with the shared app-state and chat
     * repositories.
     */
    public final Provider<WelnenorWrapper> chatClientProvider = DoubleCheck.provider(() -> new WelnenorWrapper(new AppStateUseCase(appStateRepositoryProvider.get()), chatStateRepositoryProvider.get(), this.context));
    /**
     * Typed as a raw Mapper, so users of this provider get no compile-time check of the input and
     * output types.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<Mapper> notificationContentMapperProvider = () -> new app.notification.mapping.NotificationMapper(
            new NotificationContextMapper(), new DeepLinkMapper(LINK_SCHEME), linkMapper());
    /**
     * Unscoped, so each get() builds a new address repository with a new StoreAddressApi proxy.
     */
    public final Provider<DefaultAddressRepository> addressRepositoryProvider = () -> new DefaultAddressRepository(
            new StoreAddressAdapter(functions(StoreAddressApi.class)), new StoreAddressRequestMapper(), new ThrowableToFailureMapper());
    /**
     * Places.createClient runs on every get() and throws unless Places has already been
     * initialized.
     */
    public final Provider<PlacesRepositoryImpl> geocodingRepositoryProvider = () -> new PlacesRepositoryImpl(
            new DefaultPlaceSearcher(Places.createClient(this.context)), new PlaceToGeocodingEntityMapper(), new ThrowableToFailureMapper());
    public final Provider<ImageTextEntityToModelMapper> storeAddressMapperProvider = ImageTextEntityToModelMapper::new;
    public final Provider<GeocodingModelToEntityMapper> geocodingEntityMapperProvider = GeocodingModelToEntityMapper::new;
    /**
     * The geocoding model mapper hands each address component to its own component mapper.
     */
    public final Provider<GeocodingEntityToModelMapper> geocodingModelMapperProvider = () -> new GeocodingEntityToModelMapper(new AddressComponentEntityToModelMapper());
    public final Provider<InvalidContentProvider> addressContentMapperProvider = InvalidContentProvider::new;
    /**
     * Validators map through their validator type and their PelviRia type, using the
     * app.objective.mapper classes rather than the ones objectiveMapper() uses.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<app.objective.mapper.PelviRiaMapper> storeDataMapperProvider = () -> new app.objective.mapper.PelviRiaMapper(
            new ObjectiveValidatorMapper(new app.objective.mapper.ValidatorTypeMapper(), new PelviRiaTypeMapper()));
    public final Provider<StoreDataFieldEntityMapper> storeDataFieldMapperProvider = StoreDataFieldEntityMapper::new;
    public final Provider<InvalidContentDialogFactory> storeDataContentMapperProvider = InvalidContentDialogFactory::new;
    /**
     * Built once. The two survey mappers each get a separate question-mapper instance.
     */
    public final Provider<SurveyRepositoryImpl> surveyRepositoryProvider = DoubleCheck.provider(() -> new SurveyRepositoryImpl(
            new DefaultSurveyDataSource(functions(SurveyApi.class)), new SurveyObjectiveToSurveyEntityMapper(new SurveyQuestionToSurveyQuestionEntityMapper()),
            new SurveyToSurveyEntityMapper(new SurveyQuestionToSurveyQuestionEntityMapper()), new SurveyQuestionAndAnswersEntityToDtoMapper(), new ThrowableToFailureMapper()));
    /**
     * The document fetcher and the objective fetcher both read the one objective repository.
     */
    public final Provider<DefaultObjectiveViewModelDelegate> uploadDocumentRepositoryProvider = () -> new DefaultObjectiveViewModelDelegate(
            new ObjectiveDocumentFetcher(objectiveRepositoryProvider.get()), new ObjectiveFetcher(objectiveRepositoryProvider.get()), new UploadDocumentContentMapper(), new InvalidContentDialogFactory());
    /**
     * Uploading a local file combines the shared document repository with a new file repository.
     */
    public final Provider<DefaultDocumentViewModelDelegate> uploadDocumentMapperProvider = () -> new DefaultDocumentViewModelDelegate(
            new InvalidContentDialogFactory(), new UploadLocalFileContentUseCase(documentsDataSource(), fileDataSource()));

    /**
     * Sets context first. Every other assignment only wraps a lambda, so nothing is built here,
     * and order matters only where one provider field is copied into another.
     */
    public AppComponent(AppModule appModule, ApplicationContextModule contextModule, StorageModule storageModule, AnalyticsModule analyticsModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.storageModule = storageModule;
        this.analyticsModule = analyticsModule;
        context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        gsonProvider = DoubleCheck.provider(analyticsModule::gson);
        // The lambda reads the context field when preferences are first asked for, not at this
        // point.
        preferencesProvider = DoubleCheck.provider(() -> storageModule.preferences(context));
        // The HTTP client receives a token-provider chain built on the Firebase token source.
        okHttpClientProvider = DoubleCheck.provider(() -> appModule.okHttpClient(
                new DocumentRepositoryAdapter(new DefaultTokenProvider(new FirebaseTokenDataSource()))));
        // Both Retrofit instances ask for the same two singletons, so they share one client and
        // one Gson.
        backendRetrofitProvider = DoubleCheck.provider(() -> appModule.backendRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
        functionsRetrofitProvider = DoubleCheck.provider(() -> appModule.functionsRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
        firebaseRemoteConfigProvider = DoubleCheck.provider(appModule::remoteConfig);
        remoteConfigProvider = DoubleCheck.provider(() -> new FirebaseRemoteConfigDataSource(firebaseRemoteConfigProvider.get(), gsonProvider.get()));
        // Update checks read device info, remote config and a LongPreferences over the shared
        // preferences.
        sessionRepositoryProvider = DoubleCheck.provider(() -> new DefaultUpdateRepository(
                new DeviceInfoProvider(), remoteConfigProvider.get(), new LongPreferences(preferencesProvider.get())));
        // The device repository gets its own DeviceUpdateApi proxy from the functions Retrofit and
        // reads notification status with the application context.
        refreshTokenHandlerProvider = DoubleCheck.provider(() -> new DefaultDeviceRepository(
                new DeviceUpdateDelegate(functionsRetrofitProvider.get().create(DeviceUpdateApi.class)), new FirebaseIdDataSource(),
                new DeviceInfoProvider(), new NotificationStatusSource(context), new ObjectiveDataMapper(), new ThrowableToFailureMapper()));
        // Must follow the assignment above; placed earlier, it would copy null.
        registrationRepositoryProvider = refreshTokenHandlerProvider;
    }

    /** Version, maintenance and session calls; the session and user calls go to the functions host. */
    public static DefaultAppRepository appRepository(AppComponent component) {
        // One functions Retrofit serves all three API proxies, and each call builds a new
        // repository.
        Retrofit functions = component.functionsRetrofitProvider.get();
        return new DefaultAppRepository(functions.create(UserService.class), functions.create(SessionService.class),
                new RemoteUserDataSource(functions.create(UserApi.class)), new DeviceInfoProvider(),
                component.remoteConfigProvider.get(), new UserStateMapper(), new ThrowableToFailureMapper());
    }

    /** The signed-in check and sign-out (Firebase Auth) with the mapper of their failures. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Pair<Checkable, Mapper<Throwable, Throwable>> workScheduler(AppComponent component) {
        // Each call returns a new pair of new objects.
        return new Pair(new FirebaseAuthDataSource(), new ThrowableToFailureMapper());
    }

    public static AppPreferences preferencesStore(AppComponent component) {
        // Returns the single AppPreferences, building it on the first call.
        return component.preferencesProvider.get();
    }

    @Override
    public void start() {
    }

    @Override
    public Set<Boolean> getValues() {
        // An immutable empty set, so adding to it throws.
        return Collections.emptySet();
    }

    /** Hilt's own copy of the flag (hilt-android's FragmentGetContextFix) reads the same values. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getValues();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() creates a new ActivityRetainedComponent over this app component.
        return () -> new ActivityRetainedComponent(this);
    }

    @Override
    public ServiceComponentHolder serviceComponentBuilder() {
        // Each call returns a new holder over this component.
        return new ServiceComponentHolder(this);
    }

    /** The device has no table of document rows (nothing in the app writes one), so there are none to delete. */
    static final DatabaseHolder.Database NO_DOCUMENT_ROWS = () -> new DatabaseHolder.DocumentDao() {
        // Both calls return Unit at once without suspending, so deleting rows always completes and
        // nothing changes.
        public Object deleteDocuments(String phoneNumber, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        public Object deleteDocument(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
    };

    /** The scheme of the app's own links (nav deep links) and the pattern of the TypeForm pages the links may open. */
    static final String LINK_SCHEME = "dorvodex", TYPEFORM_PATTERN = "https://[^/]*typeform\\.com/.*";

    public static StringToLinkMapper linkMapper() { return new StringToLinkMapper(LINK_SCHEME, TYPEFORM_PATTERN); }

    /** The server's objective as the app's entity. */
    @SuppressWarnings({"rawtypes"})
    static Mapper objectiveMapper() {
        // Objectives map their PelviRia part, type and status separately. The PelviRia part maps
        // its style together with the style's title, and maps its store-data fields with their
        // validator and field types. Each call builds a new chain.
        return new ObjectiveMapper(new PelviRiaMapper(new PelviRiaStyleMapper(new PelviRiaStyleTitleMapper()),
                new PelviRiaStoreDataFieldMapper(new ValidatorTypeMapper(), new PelviRiaStoreDataFieldTypeMapper())), new ObjectiveTypeMapper(), new ObjectiveStatusMapper());
    }

    /** The deadlines of the user with the objectives they open. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DefaultDeadlinesRepository deadlinesRepository(AppComponent c) {
        // Deadlines come from the backend. Their clusters map through item, type and status
        // mappers, and their objectives through objectiveMapper().
        return new DefaultDeadlinesRepository(new RemoteDeadlinesDataSource(c.backend(DeadlineApi.class)),
                new app.mapper.ClusterMapper(new ClusterItemMapper(), new ClusterTypeMapper(), new ClusterStatusMapper()), objectiveMapper(), new ThrowableToFailureMapper());
    }

    <T> T backend(Class<T> api) { return backendRetrofitProvider.get().create(api); }

    <T> T functions(Class<T> api) { return functionsRetrofitProvider.get().create(api); }

    /**
     * Each call builds a new data source and UserApi proxy, so the subject and chat repositories
     * each hold their own.
     */
    public RemoteUserDataSource remoteUserDataSource() { return new RemoteUserDataSource(functions(UserApi.class)); }

    /**
     * Returns the one document repository, building it on first use.
     */
    public DefaultDocumentRepository documentsDataSource() { return documentsProvider.get(); }

    public DefaultFileRepository fileDataSource() {
        // Not cached: each call builds a new file repository over the application context.
        return new DefaultFileRepository(new LocalFileDataSource(context), new CompressConfigMapper(), new CompressConfigDtoMapper(), new UploadedFileMapper(new MimeTypeToDocumentTypeMapper()));
    }

    public DocumentModelToEntityMapper documentFormatter() {
        // Each call builds a new mapper that maps file type, storage status and document status
        // from model to entity.
        return new DocumentModelToEntityMapper(new MimeTypeToFileTypeMapper(), new ModelToStorageStatusMapper(), new StatusModelToEntityMapper());
    }

    /** A failure as the given exception type, unless it already is a DataIoException of the repository's own mapping. */
    static final class ErrorsAs<E extends Throwable> implements Mapper<Throwable, E> {
        /**
         * Builds an E from a message and a cause, in the manner of an exception constructor
         * reference.
         */
        final java.util.function.BiFunction<String, Throwable, E> make;
        ErrorsAs(java.util.function.BiFunction<String, Throwable, E> make) { this.make = make; }
        /**
         * Always wraps the failure. An IOException with message "timeout" becomes an E built from
         * "timeout" and that IOException, and a null message is passed on as null.
         */
        public E map(Throwable t) { return make.apply(t.getMessage(), t); }
        /**
         * Hands list mapping to the shared helper, calling this map for each element.
         */
        public java.util.List<E> mapAll(java.util.List<? extends Throwable> l) { return Mapper.MapperHelper.mapList(this, l); }
    }
}
