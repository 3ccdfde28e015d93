/*
 * A single suspending call is the interface's only member.
 */
package app.token.source

/** Where the user's auth token comes from; null when there is none (also `data.auth.TokenProvider`). */
interface TokenDataSource {
    suspend fun getToken(): String?
}
