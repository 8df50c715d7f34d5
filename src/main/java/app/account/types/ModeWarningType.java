package app.account.types;

/**
 * What app.dialog2.ClientWarningDialog warns of: the client or the representative's authority is blocked (one button,
 * the dialog only closes), the authority ends in a few days, or the client's own message.
 */
public enum ModeWarningType {
    BLOCK_CLIENT,
    BLOCK_AUTHORITY,
    AUTHORITY_ENDING,
    CLIENT_ENTER_MESSAGE
}
