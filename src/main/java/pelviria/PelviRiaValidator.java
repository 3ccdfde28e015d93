/*
 * Validator kinds, read from the JSON strings fiscal_code and iban.
 */
package pelviria;

public enum PelviRiaValidator {
    @com.google.gson.annotations.SerializedName("fiscal_code")
    FISCAL_CODE,
    @com.google.gson.annotations.SerializedName("iban")
    IBAN;
}
