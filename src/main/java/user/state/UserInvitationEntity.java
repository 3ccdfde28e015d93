/*
 * Immutable holder for an invitation code, which must be non-null. Equality, hash and text form
 * depend on the code alone.
 */
package user.state;

import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class UserInvitationEntity {
    public final String code;

    public UserInvitationEntity(String code) {
        // The check at construction lets hashCode call code.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("UserInvitationEntity(code="), this.code, ")");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserInvitationEntity)) {
            return false;
        }
        // Instances with equal code strings are equal regardless of identity.
        return Intrinsics.areEqual(this.code, ((UserInvitationEntity) object).code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }
}
