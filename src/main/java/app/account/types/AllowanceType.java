package app.account.types;

/**
 * Whether money may be taken out of an investment before its term: not allowed, allowed, or done automatically.
 */
public enum AllowanceType {
    NOT_ALLOWED,
    ALLOWED,
    AUTO
}
