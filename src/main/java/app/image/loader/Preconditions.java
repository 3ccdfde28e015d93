package app.image.loader;

/** String checks of the push mappers. */
public final class Preconditions {
    /** A payload value as the app uses it: null when missing or blank (optString gives "" for a missing key). */
    public static String sanitize(String value) {
        return value == null || value.isBlank() ? null : value;
    }
}
