/*
 * Gson-mapped category of a deadline that holds a slug and a display name and is compared and
 * hashed by both.
 */
package deadline;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineCategory {
    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    public String getSlug()
    {
        return this.slug;
    }

    public String getName()
    {
        return this.name;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeadlineCategory)) {
            return false;
        }
        final DeadlineCategory other = (DeadlineCategory)o;

        // The slug is checked first, and categories with the same slug but different names are
        // still unequal.
        if (!Intrinsics.areEqual(this.slug, other.slug)) {
            return false;
        }

        return Intrinsics.areEqual(this.name, other.name);
    }

    /**
     * A null slug or name hashes as 0, consistent with equals tolerating nulls.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        // For example, a slug hashing to 1 and a name hashing to 2 give (0·31+1)·31+2 = 33.
        result = result * PRIME + ((this.slug == null) ? 0 : this.slug.hashCode());
        result = result * PRIME + ((this.name == null) ? 0 : this.name.hashCode());
        return result;
    }

    public String toString() {
        return "DeadlineCategory(slug="
                + this.slug
                + ", name="
                + this.name
                + ")";
    }
}
