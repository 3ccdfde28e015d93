package app.versioncheck;

/**
 * Four version-check states, with ordinal() values 0 to 3 in declaration order.
 */
public enum AppVersionStatus {
    OK,
    UPDATE,
    FORCE_UPDATE,
    UNKNOWN;

    AppVersionStatus() {
    }
}
