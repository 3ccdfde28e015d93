/*
 * Adds a bearer Authorization header, carrying the token provider's current token, to the chain's
 * request and then sends the request on through the chain.
 */
package app.auth

import buro.document.BuroTokenProvider as TokenProvider
import okhttp3.Interceptor
import okhttp3.Response

internal class BearerAuthInterceptCoroutine(
    private val chain: Interceptor.Chain,
    private val tokenProvider: TokenProvider,
) {
    suspend fun intercept(): Response {
        val request = chain.request()
        // addHeader appends, so a request that already has an Authorization header ends up with
        // both.
        val authorisedRequest = request.newBuilder()
            .addHeader("Authorization", "Bearer ${tokenProvider.getToken()}")
            .build()
        return chain.proceed(authorisedRequest)
    }
}
