package app.jalnevel;

/**
 * Whom a tax calendar task's payment goes to; it decides the payment wizard that prepares it.
 */
public enum RecipientType {
    BUDGET,
    TAX,
    COUNTERPARTY,
    CUSTOMS
}
