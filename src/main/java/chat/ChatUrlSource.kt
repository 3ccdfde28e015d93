/*
 * A suspending provider of the chat entity, so an implementation may wait on a lookup before
 * answering.
 */
package chat

import app.chat.model.ChatEntity

/** The chat page to open for the signed-in user: its URL and query parameters. */
interface ChatUrlSource {
    suspend fun getChatEntity(): ChatEntity
}
