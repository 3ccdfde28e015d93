/*
 * Holds a short and a long form of one address component, with equality, hashing and a string form
 * based on both values. Either field may be null, and equals and hashCode both accept that.
 */
package address3;

import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class AddressComponentEntity {
    public final String shortName;
    public final String longName;

    @Override
    public final String toString() {
        // The builder already holds the prefix and shortName; HashCombiner.buildString is given
        // longName and the closing parenthesis to finish the text.
        return HashCombiner.buildString(new StringBuilder("AddressComponentEntity(shortName=").append(shortName).append(", longName="), longName, ")");
    }

    public AddressComponentEntity(String shortName, String longName) {
        this.shortName = shortName;
        this.longName = longName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressComponentEntity)) {
            return false;
        }
        AddressComponentEntity other = (AddressComponentEntity) o;
        // Intrinsics.areEqual compares null-safely, so two components with a null shortName are
        // equal on that field.
        if (!Intrinsics.areEqual(shortName, other.shortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(longName, other.longName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the shortName hash plus the longName hash, so the two fields weigh
        // differently: ("a", "b") and ("b", "a") give different results.
        int result = (shortName == null ? 0 : shortName.hashCode()) * 31;
        // Like shortName, a null longName hashes as zero, consistent with equals accepting it.
        return (longName == null ? 0 : longName.hashCode()) + result;
    }
}
