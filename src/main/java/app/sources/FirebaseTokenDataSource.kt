/*
 * Supplies the current Firebase user's ID token, or null when no user is signed in or the token
 * request fails.
 */
package app.sources

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.token.source.TokenDataSource as TokenProvider
import kotlinx.coroutines.tasks.await
import logging.AppLog

class FirebaseTokenDataSource constructor() : TokenProvider {

    override suspend fun getToken(): String? = try {
        // Passing false reuses the cached token and avoids forcing a refresh.
        Firebase.auth
            .currentUser
            ?.getIdToken(false)
            ?.await()
            ?.token
    } catch (e: Exception) {
        AppLog.tag("FirebaseTokenDataSource")
        AppLog.error("Failed to load access token", e)
        null
    }

}
