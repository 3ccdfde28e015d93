/*
 * Lists the validity states a document can be in: valid, expired or expiring.
 */
package app.document.list;

public enum DocumentValidity {
    VALID,
    EXPIRED,
    EXPIRING
}
