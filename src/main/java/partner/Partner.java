/*
 * Enumerates partners, each constant carrying the string value kept in its public field.
 */
package partner;

public enum Partner {
    NONE("none"),
    FACILE_IT("facile.it");

    public final String value;

    Partner(final String value) {
        this.value = value;
    }
}
