package app.objective.entity;

/** Check applied to a store-data text field. */
public enum ValidatorEntityType { FISCAL_CODE, IBAN, UNKNOWN }
