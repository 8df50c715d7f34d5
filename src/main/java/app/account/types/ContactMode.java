package app.account.types;

/**
 * How the bank reaches the client with notifications: none, the standard channel, or the VSK channel; AUTHORITY_ENDING
 * marks a client whose authority ends soon. The client-side modes (ClientMode) carry the same names, and the screens
 * convert between the two by name.
 */
public enum ContactMode {
    NONE,
    STD,
    VSK,
    AUTHORITY_ENDING;

    /** Notifications can be set up in every mode but NONE. */
    public final boolean isEnabled() {
        return this != NONE;
    }
}
