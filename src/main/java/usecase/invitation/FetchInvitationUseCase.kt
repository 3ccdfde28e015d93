/*
 * Returns the repository's invitation unchanged, suspending until that call completes.
 */
package usecase.invitation

import repository.invitation.InvitationRepository
import user.state.UserInvitationEntity

class FetchInvitationUseCase(
    private val repository: InvitationRepository
) {
    suspend fun execute(): UserInvitationEntity {
        return repository.getInvitation()
    }
}
