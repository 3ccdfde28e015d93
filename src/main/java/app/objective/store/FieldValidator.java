/*
 * Names the validators a store data field can declare; these are parcelled by constant name.
 */
package app.objective.store;

public enum FieldValidator {
    FISCAL_CODE,
    IBAN,
    UNKNOWN
}
