/*
 * Gives the data tests a Retrofit API bound to a running StandInServer, and a way to call its
 * suspend methods from plain Java that blocks until they finish.
 */
package server;

import json.GsonFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** What the data tests share: an API of the app against the running stand-in, and a blocking suspend call. */
public final class StandInClient {
    private StandInClient() {}

    public static <T> T api(StandInServer server, Class<T> type, String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson())).build().create(type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> f) throws Exception {
        // The lambda hands runBlocking's continuation to f, so the suspend call runs inside this
        // blocking call and its value becomes the result; the cast to T is unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> f.invoke((Continuation<? super T>) c));
    }
}
