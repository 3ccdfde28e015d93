/*
 * Holds a named boolean flag as an immutable value, with equality and hashing over both the name
 * and the value.
 */
package app.gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // Rejects a null name at construction, so hashCode and equals never meet a null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }

    public int hashCode() {
        // Example: the name "x" has hashCode 120, so value true gives 120*31+1 = 3721 and false
        // gives 3720.
        return (this.name.hashCode() * 31) + (this.value ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) other;
        if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return false;
        }
        return this.value == gateKeeper.value;
    }
}
