package app.auth;

import app.lifecycle.TokenProvider;
import app.token.DefaultTokenProvider;

import pu.c0_2;
import pu.s_2;

import uu.f;

import vt.k_2;

/**
 * Token-backed request authentication; each call runs a bearer-auth coroutine that holds the
 * request and this adapter.
 */
public final class DocumentRepositoryAdapter implements s_2 {

    public final TokenProvider delegate;

    public DocumentRepositoryAdapter(DefaultTokenProvider tokenProvider) {
        this.delegate = tokenProvider;
    }

    @Override
    public final c0_2 a(f request) {
        // Blocks the calling thread until the coroutine finishes and casts its result to the
        // response type.
        return (c0_2) k_2.v(new BearerAuthInterceptCoroutine(request, this, null));
    }
}
