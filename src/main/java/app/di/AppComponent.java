package app.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import androidx.core.util.Pair;

import api.UserApi;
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
import app.ui.dialog.InvalidContentDialogFactory;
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
    public final AppModule appModule;
    public final ApplicationContextModule contextModule;
    public final StorageModule storageModule;
    public final AnalyticsModule analyticsModule;
    public Context context;
    public final Provider<Gson> gsonProvider;
    public Provider<AppPreferences> preferencesProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> backendRetrofitProvider;
    public final Provider<Retrofit> functionsRetrofitProvider;
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    public Provider<RemoteConfigSource> remoteConfigProvider;
    public final Provider<DefaultUpdateRepository> sessionRepositoryProvider;
    public final Provider<SyncTaskImpl> appStateRepositoryProvider = DoubleCheck.provider(SyncTaskImpl::new);
    public final Provider<AppStateMapper> appStateModelMapperProvider = AppStateMapper::new;
    public final Provider<ErrorMapper> throwableMapperProvider = ErrorMapper::new;
    public final Provider<InitAppMapper> initAppModelMapperProvider = InitAppMapper::new;
    public final Provider<DialogContentProvider> appUpdateCheckerProvider = DialogContentProvider::new;
    public final Provider<ProfileMapper> appUpdateMapperProvider = ProfileMapper::new;
    public final Provider<DefaultDeviceRepository> refreshTokenHandlerProvider;
    public Provider<DefaultDeviceRepository> registrationRepositoryProvider;

    // Repositories over the two hosts: direct/buro and infoServer paths on the backend, the rest on the functions host.
    public final Provider<DefaultBundleRepository> bundleRepositoryProvider = DoubleCheck.provider(() -> new DefaultBundleRepository(
            new BuroBundleDataSource(backend(BuroBundleApi.class)), new BuroBundleEntityMapper(new BundleServiceEntityMapper()), new ThrowableToFailureMapper()));
    public final Provider<DefaultSubjectRepository> bundleFilterSourceProvider = DoubleCheck.provider(() -> new DefaultSubjectRepository(
            remoteUserDataSource(), new SubjectPropertyMapper(), new ThrowableToFailureMapper()));
    public final Provider<DefaultServiceRepository> categoryRepositoryProvider = DoubleCheck.provider(() -> new DefaultServiceRepository(
            new BuroCategoryDataSource(backend(BuroServiceCategoryApi.class)), new BuroServiceMapper(), new BuroServiceCategoryMapper(), new ThrowableToFailureMapper()));
    public final Provider<DefaultEventsRepository> eventsRepositoryProvider = DoubleCheck.provider(() -> new DefaultEventsRepository(
            new EventRequestHandler(functions(EventApi.class)), new EventEntityToEventRequestMapper(), new ThrowableToFailureMapper()));
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<ClustersRepository> clustersRepositoryProvider = DoubleCheck.provider(() -> new ClustersRepository(
            new BuroClustersDataSource(backend(BuroClustersApi.class)), new ClusterMapper(new FieldMapper(new mapper.cluster.LocationMapper(new app.mapper2.LocationMapper()),
            new SelectionMapper(new ValueSelectionMapper(new FieldTypeMapper())), new TextMapper(new TextFormatMapper())),
            new CategoryMapper(), new DossierMapper(new DossierTypeMapper(), new DossierStatusMapper())), new ThrowableToFailureMapper()));
    public final Provider<BundleRepository> clusterObjectivesRepositoryProvider = () -> new BundleRepository.Remote(backend(DossierApi.class));
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<DefaultObjectiveRepository> objectiveRepositoryProvider = DoubleCheck.provider(() -> new DefaultObjectiveRepository(
            new DefaultObjectiveDataSource(functions(SelbeLix.class)), new ObjectiveMapper(new PelviRiaMapper(new PelviRiaStyleMapper(new PelviRiaStyleTitleMapper()),
            new PelviRiaStoreDataFieldMapper(new ValidatorTypeMapper(), new PelviRiaStoreDataFieldTypeMapper())), new ObjectiveTypeMapper(), new ObjectiveStatusMapper()),
            new StoreDataFieldMapper(), new ThrowableToFailureMapper()));
    public final Provider<DefaultNotificationRepository> notificationsRepositoryProvider = DoubleCheck.provider(() -> new DefaultNotificationRepository(
            new DefaultNotificationDataSource(functions(PushNotificationApi.class), functions(UserApi.class)),
            new PushNotificationMapper(new PushContextMapper()), new NotificationsUnreadMapper(), new ThrowableToFailureMapper()));
    public final Provider<DefaultSignatureRepository> signatureRepositoryProvider = DoubleCheck.provider(() -> new DefaultSignatureRepository(new Storage(this.context, new AuthUserSession()::getPhoneNumber)));
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<DefaultDocumentRepository> documentsProvider = DoubleCheck.provider(() -> new DefaultDocumentRepository(
            new RemoteDocumentDataSource(backend(BuroDocumentApi.class)), new LocalDocumentDataSource(new DefaultDocumentFileManager(this.context, new AuthUserSession()),
            new DatabaseHolder(NO_DOCUMENT_ROWS, new AuthUserSession())),
            (Mapper) new StoredDocumentMapper(new MimeTypeToDocumentTypeMapper(), new StorageStatusMapper(), new ValidityStatusFromDtoMapper()),
            (Mapper) new BuroDocumentToDtoMapper(new DocumentTypeToMimeTypeMapper(), new ValidityStatusToDtoMapper()),
            new ErrorsAs<>(MessageException::new), new ErrorsAs<>(DetailedException::new), (Mapper) new DocumentTypeToMimeTypeMapper()));
    public final Provider<DeleteSingleUserDocumentUseCase> documentRepositoryProvider = () -> new DeleteSingleUserDocumentUseCase(documentsDataSource());
    public final Provider<FileTypeToMimeTypeMapper> mimeTypeModelMapperProvider = FileTypeToMimeTypeMapper::new;
    public final Provider<StorageStatusToModelMapper> storageStatusModelMapperProvider = StorageStatusToModelMapper::new;
    public final Provider<CategoryModelMapper> categoryModelMapperProvider = CategoryModelMapper::new;
    public final Provider<BundleIntentResolver> bundleListIntentMapperProvider = BundleIntentResolver::new;
    public final Provider<BundleDialogFactory> bundleListContentMapperProvider = () -> new BundleDialogFactory(new BundleIntentResolver());
    public final Provider<InvalidContentDialogFactory> bundleDetailContentMapperProvider = InvalidContentDialogFactory::new;
    public final Provider<BundleLinkFactory> bundleDetailIntentMapperProvider = BundleLinkFactory::new;
    public final Provider<UserStateMapper> userStateMapperProvider = UserStateMapper::new;
    public final Provider<ItemToViewMapper> userInvitationMapperProvider = ItemToViewMapper::new;
    public final Provider<ThrowableToFailureMapper> userMapperProvider = ThrowableToFailureMapper::new;
    public final Provider<NotificationsStateMapper> notificationsStateModelMapperProvider = NotificationsStateMapper::new;
    public final Provider<MessageIdMapper> notificationActionMapperProvider = MessageIdMapper::new;
    public final Provider<LongPreferences> tutorialPreferencesProvider = () -> new LongPreferences(this.preferencesProvider.get());
    public final Provider<LoginInputDelegate> loginRepositoryProvider = LoginInputDelegate::new;
    public final Provider<SignInIntentDelegate> loginIntentMapperProvider = () -> new SignInIntentDelegate(new DefaultLoginContentFactory());
    public final Provider<SettingsIntentDelegate> loginContentMapperProvider = () -> new SettingsIntentDelegate(new RegistrationIdProvider(this.registrationRepositoryProvider.get()));
    public final Provider<RenneNorViewDelegate> signatureCaptureListenerProvider = RenneNorViewDelegate::new;
    public final Provider<RenneNorDialogEffects> signatureFlashListenerProvider = () -> new RenneNorDialogEffects(new CameraPermissionContentProvider());
    public final Provider<RenneNorEditNavigation> signatureFocusListenerProvider = RenneNorEditNavigation::new;
    public final Provider<RenneNorExitHandler> signaturePreviewListenerProvider = RenneNorExitHandler::new;
    public final Provider<RenneNorIntentHandler> signatureStateListenerProvider = RenneNorIntentHandler::new;

    public final Provider<BundleModelMapper> bundleModelMapperProvider = BundleModelMapper::new;
    public final Provider<BundleListIntentMapper> bundleContainerIntentMapperProvider = () -> BundleListIntentMapper.Default.INSTANCE;
    public final Provider<BundleDialogFactory> bundleContainerContentMapperProvider = () -> new BundleDialogFactory(new BundleIntentResolver());
    public final Provider<DocumentDialogFactory> documentsListIntentMapperProvider = DocumentDialogFactory::new;
    public final Provider<ConfirmDialogMapper> multiPurposeContentMapperProvider = () -> new ConfirmDialogMapper(this.context);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Provider<NotificationMapper> pushPayloadMapperProvider = () -> new NotificationMapper(
            new ModalNotificationMapper(LINK_SCHEME, new ModalContextMapper(), linkMapper()), new ToastNotificationMapper(), new AppNotificationMapper());
    @SuppressWarnings("unchecked")
    public final Provider<DefaultNotificationHandler> remoteMessageHandlerProvider = () -> new DefaultNotificationHandler(this.context, pushPayloadMapperProvider.get());
    @SuppressWarnings("unchecked")
    public final Provider<DefaultNotificationsViewModelDelegate> mainIntentMapperProvider = () -> new DefaultNotificationsViewModelDelegate(
            new NotificationsUseCase(notificationsRepositoryProvider.get()), new MarkNotificationUseCase(notificationsRepositoryProvider.get()),
            new RefreshNotificationsStateUseCase(notificationsRepositoryProvider.get()), new RegistrationIdProvider(this.registrationRepositoryProvider.get()),
            new NotificationRegistrar(notificationsRepositoryProvider.get()), new NotificationsStateMapper(), new ConfirmDialogMapper(this.context),
            new MessageIdMapper(), pushPayloadMapperProvider.get());
    public final Provider<DefaultChatRepository> chatRepositoryProvider = DoubleCheck.provider(() -> new DefaultChatRepository(this.remoteConfigProvider.get(), remoteUserDataSource()));
    @SuppressWarnings("unchecked")
    public final Provider<DefaultChatViewModelDelegate> mainContentMapperProvider = () -> new DefaultChatViewModelDelegate(chatRepositoryProvider.get(), new StatusMapper());

    public AppComponent(AppModule appModule, ApplicationContextModule contextModule, StorageModule storageModule, AnalyticsModule analyticsModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.storageModule = storageModule;
        this.analyticsModule = analyticsModule;
        context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        gsonProvider = DoubleCheck.provider(analyticsModule::gson);
        preferencesProvider = DoubleCheck.provider(() -> storageModule.preferences(context));
        okHttpClientProvider = DoubleCheck.provider(() -> appModule.okHttpClient(
                new DocumentRepositoryAdapter(new DefaultTokenProvider(new FirebaseTokenDataSource()))));
        backendRetrofitProvider = DoubleCheck.provider(() -> appModule.backendRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
        functionsRetrofitProvider = DoubleCheck.provider(() -> appModule.functionsRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
        firebaseRemoteConfigProvider = DoubleCheck.provider(appModule::remoteConfig);
        remoteConfigProvider = DoubleCheck.provider(() -> new FirebaseRemoteConfigDataSource(firebaseRemoteConfigProvider.get(), gsonProvider.get()));
        sessionRepositoryProvider = DoubleCheck.provider(() -> new DefaultUpdateRepository(
                new DeviceInfoProvider(), remoteConfigProvider.get(), new LongPreferences(preferencesProvider.get())));
        refreshTokenHandlerProvider = DoubleCheck.provider(() -> new DefaultDeviceRepository(
                new DeviceUpdateDelegate(functionsRetrofitProvider.get().create(DeviceUpdateApi.class)), new FirebaseIdDataSource(),
                new DeviceInfoProvider(), new NotificationStatusSource(context), new ObjectiveDataMapper(), new ThrowableToFailureMapper()));
        registrationRepositoryProvider = refreshTokenHandlerProvider;
    }

    /** Version, maintenance and session calls; the session and user calls go to the functions host. */
    public static DefaultAppRepository appRepository(AppComponent component) {
        Retrofit functions = component.functionsRetrofitProvider.get();
        return new DefaultAppRepository(functions.create(UserService.class), functions.create(SessionService.class),
                new RemoteUserDataSource(functions.create(UserApi.class)), new DeviceInfoProvider(),
                component.remoteConfigProvider.get(), new UserStateMapper(), new ThrowableToFailureMapper());
    }

    /** The signed-in check and sign-out (Firebase Auth) with the mapper of their failures. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Pair<Checkable, Mapper<Throwable, Throwable>> workScheduler(AppComponent component) {
        return new Pair(new FirebaseAuthDataSource(), new ThrowableToFailureMapper());
    }

    public static AppPreferences preferencesStore(AppComponent component) {
        return component.preferencesProvider.get();
    }

    @Override
    public void start() {
    }

    @Override
    public Set<Boolean> getValues() {
        return Collections.emptySet();
    }

    /** Hilt's own copy of the flag (hilt-android's FragmentGetContextFix) reads the same values. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getValues();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityRetainedComponent(this);
    }

    @Override
    public ServiceComponentHolder serviceComponentBuilder() {
        return new ServiceComponentHolder(this);
    }

    /** The device has no table of document rows (nothing in the app writes one), so there are none to delete. */
    static final DatabaseHolder.Database NO_DOCUMENT_ROWS = () -> new DatabaseHolder.DocumentDao() {
        public Object deleteDocuments(String phoneNumber, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        public Object deleteDocument(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
    };

    /** The scheme of the app's own links (nav deep links) and the pattern of the TypeForm pages the links may open. */
    static final String LINK_SCHEME = "dorvodex", TYPEFORM_PATTERN = "https://[^/]*typeform\\.com/.*";

    public static StringToLinkMapper linkMapper() { return new StringToLinkMapper(LINK_SCHEME, TYPEFORM_PATTERN); }

    <T> T backend(Class<T> api) { return backendRetrofitProvider.get().create(api); }

    <T> T functions(Class<T> api) { return functionsRetrofitProvider.get().create(api); }

    public RemoteUserDataSource remoteUserDataSource() { return new RemoteUserDataSource(functions(UserApi.class)); }

    public DefaultDocumentRepository documentsDataSource() { return documentsProvider.get(); }

    public DefaultFileRepository fileDataSource() {
        return new DefaultFileRepository(new LocalFileDataSource(context), new CompressConfigMapper(), new CompressConfigDtoMapper(), new UploadedFileMapper(new MimeTypeToDocumentTypeMapper()));
    }

    public DocumentModelToEntityMapper documentFormatter() {
        return new DocumentModelToEntityMapper(new MimeTypeToFileTypeMapper(), new ModelToStorageStatusMapper(), new StatusModelToEntityMapper());
    }

    /** A failure as the given exception type, unless it already is a DataIoException of the repository's own mapping. */
    static final class ErrorsAs<E extends Throwable> implements Mapper<Throwable, E> {
        final java.util.function.BiFunction<String, Throwable, E> make;
        ErrorsAs(java.util.function.BiFunction<String, Throwable, E> make) { this.make = make; }
        public E map(Throwable t) { return make.apply(t.getMessage(), t); }
        public java.util.List<E> mapAll(java.util.List<? extends Throwable> l) { return Mapper.MapperHelper.mapList(this, l); }
    }
}
