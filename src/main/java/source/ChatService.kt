/*
 * Two independent suspend reads: the subject properties as a list, and the user's invitation code.
 */
package source

import app.loyalty.invitation.UserInvitationCode
import io.dorvodex.core.data.dto.subject.SubjectProperty

/** The user's data the chat needs: subject properties and the invitation code. */
interface ChatService {
    suspend fun fetchSubjectProperties(): List<SubjectProperty>

    suspend fun getInvitationCode(): UserInvitationCode
}
