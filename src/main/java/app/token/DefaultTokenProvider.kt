package app.token

import buro.document.BuroTokenProvider as TokenProvider
import app.token.source.TokenDataSource

/**
 * Класс, предоставляющий токен авторизации пользователя
 * При отсутствии токена возвращает пустую строку
 */
class DefaultTokenProvider(
    private val tokenDataSource: TokenDataSource,
) : TokenProvider {
    /**
     * Never returns null: a missing token from the data source becomes an empty string, so callers
     * must treat "" as no token.
     */
    override suspend fun getToken(): String {
        return tokenDataSource.getToken().orEmpty()
    }
}
