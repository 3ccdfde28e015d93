package pelviria;

/**
 * Validation rule for a store data field; the annotated strings are the values accepted in the
 * payload.
 */
public enum PelviRiaValidator {
    @za.b_2("fiscal_code")
    FISCAL_CODE,
    @za.b_2("iban")
    IBAN;
}
