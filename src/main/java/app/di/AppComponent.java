package app.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import androidx.core.util.Pair;

import api.UserApi;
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
public final class AppComponent extends ActivityInjector {
    public final AppModule appModule;
    public final ApplicationContextModule contextModule;
    public final StorageModule storageModule;
    public final AnalyticsModule analyticsModule;
    public final Context context;
    public final Provider<Gson> gsonProvider;
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> backendRetrofitProvider;
    public final Provider<Retrofit> functionsRetrofitProvider;
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    public final Provider<RemoteConfigSource> remoteConfigProvider;
    public final Provider<DefaultUpdateRepository> sessionRepositoryProvider;
    public final Provider<SyncTaskImpl> appStateRepositoryProvider = DoubleCheck.provider(SyncTaskImpl::new);
    public final Provider<AppStateMapper> appStateModelMapperProvider = AppStateMapper::new;
    public final Provider<ErrorMapper> throwableMapperProvider = ErrorMapper::new;
    public final Provider<InitAppMapper> initAppModelMapperProvider = InitAppMapper::new;
    public final Provider<DialogContentProvider> appUpdateCheckerProvider = DialogContentProvider::new;
    public final Provider<ProfileMapper> appUpdateMapperProvider = ProfileMapper::new;
    public final Provider<DefaultDeviceRepository> refreshTokenHandlerProvider;
    public final Provider<DefaultDeviceRepository> registrationRepositoryProvider;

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

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityRetainedComponent(this);
    }

    @Override
    public ServiceComponentHolder serviceComponentBuilder() {
        return new ServiceComponentHolder(this);
    }
}
