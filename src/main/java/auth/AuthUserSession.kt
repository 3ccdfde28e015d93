/*
 * Supplies the signed-in user's phone number as both phone and name, read fresh from Firebase Auth
 * on every call.
 */
package auth

import com.google.firebase.auth.FirebaseAuth
import names.NameProvider

/** The signed-in user of the session: its phone number (Firebase Auth's current user) names the user's own files. */
class AuthUserSession : NameProvider {
    /**
     * Throws, never returns null, when no user is signed in or the user has no phone number.
     */
    override fun getPhoneNumber(): String = FirebaseAuth.getInstance().currentUser?.phoneNumber
        ?: throw IllegalStateException("Phone is not available. Probably session is closed")

    override fun getName(): String = getPhoneNumber()
}
