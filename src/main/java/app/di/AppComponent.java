package app.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.auth.DocumentRepositoryAdapter;
import app.sources.DeviceInfoProvider;
import app.sources.FirebaseRemoteConfigDataSource;
import app.sources.FirebaseTokenDataSource;
import app.token.DefaultTokenProvider;
import app.update2.DefaultUpdateRepository;
import backend.AppModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import json.AnalyticsModule;
import okhttp3.OkHttpClient;
import preferences.longs.LongPreferences;
import prefs.AppPreferences;
import remote.config.RemoteConfigSource;
import retrofit2.Retrofit;
import storage.StorageModule;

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
