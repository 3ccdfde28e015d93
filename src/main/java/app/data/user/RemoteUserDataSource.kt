package app.data.user

import api.UserApi
import app.loyalty.invitation.UserInvitationCode
import io.dorvodex.core.data.dto.subject.SubjectProperty
import source.ChatService

class RemoteUserDataSource(private val userApi: UserApi) : ChatService {

    /**
     * Returns the list from the API response as is, with no filtering or fallback on error.
     */
    override suspend fun fetchSubjectProperties(): List<SubjectProperty> {
        return userApi.getSubjectProperties().subjectProperties
    }

    override suspend fun getInvitationCode(): UserInvitationCode = userApi.getLoyaltyInvitationCode()
}
