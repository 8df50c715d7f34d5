package app.signkey.param;

/**
 * Where a signing key is kept, and so how a document is signed with it: in the bank's cloud (confirmed by the
 * key's password), on the bank's server, or on the client's hardware token. The value is the name that sign
 * requests carry.
 */
public enum SignKeyType {
    CLOUD("CLOUD"),
    SERVER("SERVER"),
    TOKEN("TOKEN");

    private final String value;

    SignKeyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The type by its value; null for none or an unknown one. */
    public static SignKeyType fromValue(String value) {
        for (SignKeyType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
