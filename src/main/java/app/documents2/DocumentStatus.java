/*
 * Validity state of a document; DocumentEntity.status may also be null.
 */
package app.documents2;

public enum DocumentStatus {
    VALID,
    EXPIRED,
    EXPIRING;

    DocumentStatus() {}
}
