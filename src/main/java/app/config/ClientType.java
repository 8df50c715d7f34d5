package app.config;

/**
 * The kind of organisation a client is: a company, a correspondent bank, or one of the kinds of
 * individual entrepreneurs and practitioners. Sent to the bank by name.
 */
public enum ClientType {
    CORPORATE(""),
    BANK_CORR(""),
    INDIVIDUAL(" (ИП)"),
    NOTARY(" (нотариус)"),
    LAWYER(" (адвокат)"),
    FARM(" (КФХ)"),
    PRIVATE_PRACTICE("");

    /**
     * What a tax payment's payer name gets after the payer's full name, as the payment rules give it for each kind
     * of payer: "(ИП)", "(нотариус)", "(адвокат)" or "(КФХ)" in brackets, nothing for the others.
     */
    private final String postfix;

    ClientType(String postfix) {
        this.postfix = postfix;
    }

    public final String getPostfix() {
        return this.postfix;
    }

    /**
     * The organisation form that the reference books are asked for by (orgForm): the type's place in this list.
     */
    public final int getCode() {
        return ordinal();
    }
}
