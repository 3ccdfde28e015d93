/*
 * Immutable pair of a required id and an optional token, with value equality checked id first,
 * then token, and a hash code and string form built from the same two fields.
 */
package app.device.dto;

import kotlin.jvm.internal.Intrinsics;
import helpers.HashCombiner;

public final class DeviceIdDto {
    public final String id;
    public final String token;

    @Override
    public final String toString() {
        // The prefix, the id and the token label are built here, and the token value and the
        // closing text are handed to the shared helper.
        return HashCombiner.finishWith(new StringBuilder("DeviceIdDto(id=").append(this.id).append(", token="), this.token, ")");
    }

    public DeviceIdDto(String id, String token) {
        // Only id is checked, so token may be null, and both equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceIdDto)) {
            return false;
        }
        DeviceIdDto deviceIdDto = (DeviceIdDto) other;
        if (!Intrinsics.areEqual(this.id, deviceIdDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, deviceIdDto.token)) {
            return false;
        }
        return true;
    }

    /**
     * Same 31-based mixing as equals' field order; a null token, which the constructor
     * accepts, counts as 0.
     */
    @Override
    public final int hashCode() {
        return (this.token == null ? 0 : this.token.hashCode()) + (this.id.hashCode() * 31);
    }
}
