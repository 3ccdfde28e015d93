/*
 * Retrofit declaration of three GET endpoints for user data. Each method is a Kotlin suspend
 * function seen from Java, so callers pass a Continuation that receives the parsed response.
 */
package api;

import io.dorvodex.core.data.dto.subject.SubjectPropertiesResponse;
import io.dorvodex.core.data.dto.user.UserStateResponse;

import app.loyalty.invitation.UserInvitationCode;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface UserApi {
    @GET("user_state")
    Object getUserState(Continuation<? super UserStateResponse> continuation);

    @GET("subject_properties")
    Object getSubjectProperties(Continuation<? super SubjectPropertiesResponse> continuation);

    @GET("loyalty_invitation_code")
    Object getLoyaltyInvitationCode(Continuation<? super UserInvitationCode> continuation);
}
