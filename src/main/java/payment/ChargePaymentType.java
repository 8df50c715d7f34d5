package payment;

/**
 * The kind of budget payment whose payer statuses (the ones who draw the payment up) are asked for: tax,
 * customs or another budget payment. Sent to the bank by name.
 */
public enum ChargePaymentType {
    TAX,
    CUSTOMS,
    BUDGET;

    /** The value the charge-creator request sends: the type's name. */
    public final String getStringValue() {
        return name();
    }
}
