package confirm;

/**
 * How a document is confirmed: by a code sent in an SMS, in the bank's confirmation app (VSK), or
 * not at all.
 */
public enum ConfirmType {
    SMS,
    VSK,
    NONE
}
