/*
 * Gson wrapper for a JSON object whose "data" array holds the deadlines; equality and hash defer
 * to that list.
 */
package deadline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineListResponse {
    @SerializedName("data")
    private List<Deadline> data;

    public List<Deadline> getData() {
        return this.data;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeadlineListResponse)) {
            return false;
        }
        final DeadlineListResponse other = (DeadlineListResponse)o;

        // List equality compares elements in order with Deadline.equals, so the same deadlines in
        // another order are unequal.
        return Intrinsics.areEqual(this.data, other.data);
    }

    public int hashCode() {
        // With a single field, the starting 0 times 59 vanishes, so the result is just the list's
        // own hash.
        final int PRIME = 59;
        int result = 0;
        // When "data" was absent and the list is null, it hashes as 0.
        result = result * PRIME + ((this.data == null) ? 0 : this.data.hashCode());
        return result;
    }

    public String toString() {
        return "DeadlineListResponse(data="
                + this.data
                + ")";
    }
}
