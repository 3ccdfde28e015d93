/*
 * Builds the app's network objects by hand. The client from okHttpClient is what both Retrofit
 * factories take, so the bearer interceptor runs on calls to both hosts. The two factories differ
 * only in base URL, and baseUrl is read again on each build, so the property must be set before
 * the Retrofit instances are made.
 */
package backend;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Networking for the repositories: one OkHttp client carrying the bearer interceptor, Retrofit with
 * Gson for the two base URLs of {@link ApiEndpoints}, and Remote Config. The system property
 * {@value #BACKEND_PROPERTY} (a base URL) points both hosts at another server, e.g. the stand-in
 * server, for the tests and the start command; the hosts the code names stay as they are.
 */
public final class AppModule {
    public static final String BACKEND_PROPERTY = "dorvodex.backend";

    public static HttpUrl baseUrl(HttpUrl url) {
        String other = System.getProperty(BACKEND_PROPERTY);
        return other == null || other.isEmpty() ? url : HttpUrl.get(other);
    }

    public OkHttpClient okHttpClient(Interceptor bearerAuth) {
        // The interceptor is the only one added, so every request made through either Retrofit
        // carries it.
        return new OkHttpClient.Builder().addInterceptor(bearerAuth).build();
    }

    public Retrofit retrofit(HttpUrl url, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder().baseUrl(baseUrl(url)).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    /** direct/buro/* and infoServer/* paths. */
    public Retrofit backendRetrofit(OkHttpClient client, Gson gson) {
        return retrofit(ApiEndpoints.INSTANCE.eventFlow(), client, gson);
    }

    /** The cloud-function paths (user_state, *-request, push_notifications…). */
    public Retrofit functionsRetrofit(OkHttpClient client, Gson gson) {
        return retrofit(ApiEndpoints.INSTANCE.stateFlow(), client, gson);
    }

    public FirebaseRemoteConfig remoteConfig() {
        // getInstance returns the shared default instance, so each call reconfigures the same
        // object.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        RemoteConfigFetchInterval.INSTANCE.invoke(settings);
        // The interval is filled in before build. setConfigSettingsAsync returns a task that this
        // method does not wait for, so the instance can come back before the settings apply.
        config.setConfigSettingsAsync(settings.build());
        return config;
    }
}
