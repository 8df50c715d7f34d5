package app.account.types;

/**
 * The client's notification mode as the "more" and client screens show it: the same names as ContactMode, which
 * the screens convert to and from by name.
 */
public enum ClientMode {
    NONE,
    STD,
    VSK,
    AUTHORITY_ENDING
}
