/*
 * Overrides equals and hashCode for a key type, and neither method ever returns normally.
 */
package app.encoders;

public final class UnusableKey {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
