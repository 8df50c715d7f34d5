package confirm;

/**
 * How a document is confirmed: by a code sent in an SMS, in the bank's confirmation app (VSK), or
 * not at all.
 */
public enum ConfirmType {
    SMS,
    VSK,
    NONE;

    /** The bank's string for the type: the constants bear it (ConfirmTypesMapper reads them with valueOf). */
    public String getType() {
        return name();
    }
}
