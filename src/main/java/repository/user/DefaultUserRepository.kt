/*
 * Fetches the user's invitation code from the remote data source and returns it as a
 * UserInvitationEntity. Any failure other than coroutine cancellation is turned into a
 * DataIoException by the error mapper.
 */
package repository.user

import app.data.user.RemoteUserDataSource
import app.exception.DataIoException
import app.loyalty.invitation.UserInvitationCode
import app.mapping.Mapper
import io.dorvodex.core.data.dto.user.UserState
import repository.invitation.InvitationRepository
import user.state.UserInvitationEntity
import user.state.UserStateEntity
import kotlin.coroutines.cancellation.CancellationException

class DefaultUserRepository(
    private val userService: RemoteUserDataSource,
    private val userStateToUserStateEntityMapper: Mapper<UserState, UserStateEntity>,
    private val userInvitationCodeToUserInvitationEntityMapper: Mapper<UserInvitationCode, UserInvitationEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : InvitationRepository {

    override suspend fun getInvitation(): UserInvitationEntity {
        try {
            return userService.getInvitationCode().mapToEntity(userInvitationCodeToUserInvitationEntityMapper)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw e.mapError(repositoryErrorMapper)
        }
    }
}
