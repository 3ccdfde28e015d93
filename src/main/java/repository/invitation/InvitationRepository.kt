/*
 * One suspending read of the current user's invitation entity.
 */
package repository.invitation

import user.state.UserInvitationEntity

/** The user's invitation code (the one the chat is opened with). */
interface InvitationRepository {
    suspend fun getInvitation(): UserInvitationEntity
}
