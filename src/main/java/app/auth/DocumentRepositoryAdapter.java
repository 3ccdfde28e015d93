/*
 * Lets an OkHttp interceptor run suspending auth code by blocking the calling thread with
 * runBlocking until a BearerAuthInterceptCoroutine, built from the chain and the token provider,
 * returns the response.
 */
package app.auth;

import buro.document.BuroTokenProvider;
import app.token.DefaultTokenProvider;

import okhttp3.Response;
import okhttp3.Interceptor;

import okhttp3.Interceptor.Chain;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DocumentRepositoryAdapter implements Interceptor {

    public final BuroTokenProvider delegate;

    public DocumentRepositoryAdapter(DefaultTokenProvider tokenProvider) {
        this.delegate = tokenProvider;
    }

    @Override
    public final Response intercept(Chain request) throws java.io.IOException {
        try {
        return (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new BearerAuthInterceptCoroutine(request, delegate).intercept(cont));
        } catch (InterruptedException e) {
            // An interrupt during the blocking wait becomes an InterruptedIOException, which fits
            // the IOException contract of intercept.
            throw new java.io.InterruptedIOException();
        }
    }
}
