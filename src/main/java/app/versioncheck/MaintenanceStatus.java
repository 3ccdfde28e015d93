package app.versioncheck;

/**
 * Two states, OK and MAINTENANCE, with ordinals 0 and 1.
 */
public enum MaintenanceStatus {
    OK,
    MAINTENANCE;

    MaintenanceStatus() {
    }
}
