package app.auth;

import app.lifecycle.TokenProvider;
import app.token.DefaultTokenProvider;

import okhttp3.Response;
import okhttp3.Interceptor;

import okhttp3.Interceptor.Chain;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Token-backed request authentication; each call runs a bearer-auth coroutine that holds the
 * request and this adapter.
 */
public final class DocumentRepositoryAdapter implements Interceptor {

    public final TokenProvider delegate;

    public DocumentRepositoryAdapter(DefaultTokenProvider tokenProvider) {
        this.delegate = tokenProvider;
    }

    @Override
    public final Response intercept(Chain request) {
        // Blocks the calling thread until the coroutine finishes and casts its result to the
        // response type.
        return (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BearerAuthInterceptCoroutine(request, this, null));
    }
}
