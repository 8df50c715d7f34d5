package app.config;

/**
 * The kind of organisation a client is: a company, a correspondent bank, or one of the kinds of
 * individual entrepreneurs and practitioners. Sent to the bank by name.
 */
public enum ClientType {
    CORPORATE,
    BANK_CORR,
    INDIVIDUAL,
    NOTARY,
    LAWYER,
    FARM,
    PRIVATE_PRACTICE
}
