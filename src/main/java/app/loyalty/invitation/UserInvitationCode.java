/*
 * Holds a loyalty invitation code that Gson reads from the JSON key loyalty_invitation_code.
 * Nothing in the class assigns the field, so it stays null when the key is absent. Equality and
 * hashing depend on the code alone.
 */
package app.loyalty.invitation;

import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserInvitationCode {
    @SerializedName("loyalty_invitation_code")
    private String code;

    @Override
    public final String toString() {
        return HashCombiner.concat("UserInvitationCode(code=", this.code, ")");
    }

    /**
     * This may return null when the JSON carried no code.
     */
    public final String getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserInvitationCode)) {
            return false;
        } else {
            UserInvitationCode invitationCode = (UserInvitationCode) other;
            // The comparison handles null, so two instances without a code are equal.
            if (!Intrinsics.areEqual(this.code, invitationCode.code)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null code hashes as 0, consistent with equals accepting null.
        int hash = this.code == null ? 0 : this.code.hashCode();
        return hash;
    }

}
